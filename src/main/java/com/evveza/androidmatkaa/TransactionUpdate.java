package com.evveza.androidmatkaa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Payment result page shown after the web checkout; the "type" extra is "success" or "fail".
 */
public class TransactionUpdate extends AppCompatActivity {
}
