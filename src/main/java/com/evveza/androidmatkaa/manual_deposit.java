package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

/**
 * Manual deposit screen: shows the payment details (QR, UPI id, bank text) for the amount passed
 * in the "amount" extra, and leads on to the manual request form.
 */
public class manual_deposit extends AppCompatActivity {

    // The amount chosen on deposit_money; null when the screen was opened from the QR row.
    public String amount;

    public RecyclerView paymentList;

    public ProgressDialogHelper loadingDialog = new ProgressDialogHelper(this);
}
