/*
 * Handles a tap on an offer row. It first moves the adapter's single-selection mark to that row
 * and redraws both rows. When the adapter has a screen, it then fills the deposit amount from the
 * row's value and opens a payment-mode dialog. Each row in that dialog gets a listener bound to
 * the same screen and dialog. The screen's "appkey" preferences decide which rows show and whether
 * each direct row reads as auto or manual approval, and they are read again on every tap.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.deposit_money;

public final class DepositGatewayClickListener implements View.OnClickListener {
    /**
     * Adapter whose selection index, row values and screen this listener reads, and whose
     * selection it overwrites.
     */
    public final OfferAdapter adapter;
    /**
     * Row this listener was bound to; it becomes the new selection and picks the amount from the
     * adapter's values.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        OfferAdapter offerAdapter = this.adapter;
        // The old index is kept before it is overwritten so both the old and the new row can be
        // redrawn; -1 means no row was selected yet.
        int previousIndex = offerAdapter.selectedIndex;
        offerAdapter.selectedIndex = this.position;
        RecyclerView.Adapter rows = this.adapter;
        // On the first selection the old index is -1 and names no row, so only the new row is
        // refreshed.
        if (previousIndex != -1) {
            rows.notifyItemChanged(previousIndex);
        }
        rows.notifyItemChanged(this.adapter.selectedIndex);
        // With no screen, the tap only moves the highlight and opens nothing.
        if (this.adapter.screen != null) {
            String pay = this.adapter.pays.get(this.position);
            // The adapter's screen must be a deposit_money; any other type makes this cast throw.
            deposit_money screen = (deposit_money) this.adapter.screen;
            // The value is parsed as a double and truncated toward zero, so "499.99" becomes "499"
            // and "500.0" becomes "500"; a non-numeric value throws NumberFormatException.
            String amount = String.valueOf((int) Double.parseDouble(pay));
            screen.amountInput.setText(amount);
            AlertDialog.Builder builder = new AlertDialog.Builder(screen);
            View dialogView = LayoutInflater.from(screen).inflate(R.layout.payment_mode, null);
            final LinearLayout upiGateway = (LinearLayout) dialogView.findViewById(R.id.upi_gateway);
            final LinearLayout imbGateway = (LinearLayout) dialogView.findViewById(R.id.imb_gateway);
            final LinearLayout phonepeRow = (LinearLayout) dialogView.findViewById(R.id.phonepe_icon);
            final LinearLayout gpayRow = (LinearLayout) dialogView.findViewById(R.id.gpay_icon);
            final LinearLayout paytmRow = (LinearLayout) dialogView.findViewById(R.id.paytm_icon);
            final LinearLayout bankRow = (LinearLayout) dialogView.findViewById(R.id.bank_icon);
            final LinearLayout upiRow = (LinearLayout) dialogView.findViewById(R.id.upi_icon);
            final LinearLayout qrRow = (LinearLayout) dialogView.findViewById(R.id.qr_icon);
            LinearLayout dynamicGateway = (LinearLayout) dialogView.findViewById(R.id.dynamic);
            TextView gpayText = (TextView) dialogView.findViewById(R.id.gpay_text);
            TextView phonepeText = (TextView) dialogView.findViewById(R.id.phonepe_text);
            TextView paytmText = (TextView) dialogView.findViewById(R.id.paytm_text);
            // The dialog is built before any listener so every row's listener can be handed this
            // same instance.
            final AlertDialog dialog = app.util.FormHelpers.buildDialog(builder, dialogView, true);
            // The listener classes are reused with a mode argument. PaymentModeClickListener gets
            // 0 on one direct row and 1 on another. The three gateway listener classes get 0 on
            // the gateway rows here and 1 on the bank, UPI and QR rows further down.
            PaymentModeClickListener paytmListener = new PaymentModeClickListener(screen, dialog, 0);
            paytmRow.setOnClickListener(paytmListener);
            upiGateway.setOnClickListener(new UpiGatewayClickListener(screen, dialog, 0));
            imbGateway.setOnClickListener(new ImbGatewayClickListener(screen, dialog, 0));
            dynamicGateway.setOnClickListener(new DynamicGatewayClickListener(screen, dialog, 0));
            gpayRow.setOnClickListener(new GpayClickListener(screen, 8, dialog));
            phonepeRow.setOnClickListener(new PaymentModeClickListener(screen, dialog, 1));
            // The three direct rows are shown or hidden only when direct_upi is "1"; otherwise
            // their visibility stays as inflated. Every flag is read with default "0", so a
            // missing key counts as off.
            if (screen.getSharedPreferences("appkey", 0).getString("direct_upi", "0").equals("1")) {
                // Each direct row follows one pattern: its own flag "1" shows it, and its matching
                // _verify flag "1" labels it "Auto Approval", otherwise "Manual Approval".
                if (screen.getSharedPreferences("appkey", 0).getString("direct_phonepe", "0").equals("1")) {
                    if (screen.getSharedPreferences("appkey", 0).getString("direct_phonepe_verify", "0").equals("1")) {
                        phonepeText.setText("Auto Approval");
                    } else {
                        phonepeText.setText("Manual Approval");
                    }
                    phonepeRow.setVisibility(View.VISIBLE);
                } else {
                    phonepeRow.setVisibility(View.GONE);
                }
                if (screen.getSharedPreferences("appkey", 0).getString("direct_paytm", "0").equals("1")) {
                    if (screen.getSharedPreferences("appkey", 0).getString("direct_paytm_verify", "0").equals("1")) {
                        paytmText.setText("Auto Approval");
                    } else {
                        paytmText.setText("Manual Approval");
                    }
                    paytmRow.setVisibility(View.VISIBLE);
                } else {
                    paytmRow.setVisibility(View.GONE);
                }
                if (screen.getSharedPreferences("appkey", 0).getString("direct_gpay", "0").equals("1")) {
                    if (screen.getSharedPreferences("appkey", 0).getString("direct_gpay_verify", "0").equals("1")) {
                        gpayText.setText("Auto Approval");
                    } else {
                        gpayText.setText("Manual Approval");
                    }
                    gpayRow.setVisibility(View.VISIBLE);
                } else {
                    gpayRow.setVisibility(View.GONE);
                }

            }
            // These four rows depend only on their own flags, whatever direct_upi holds, and a
            // missing key hides the row.
            if (screen.getSharedPreferences("appkey", 0).getString("manual_payment_system", "0").equals("1")) {
                bankRow.setVisibility(View.VISIBLE);
            } else {
                bankRow.setVisibility(View.GONE);
            }
            if (screen.getSharedPreferences("appkey", 0).getString("upi_gateway", "0").equals("1")) {
                upiGateway.setVisibility(View.VISIBLE);
            } else {
                upiGateway.setVisibility(View.GONE);
            }
            if (screen.getSharedPreferences("appkey", 0).getString("imb_gateway", "0").equals("1")) {
                imbGateway.setVisibility(View.VISIBLE);
            } else {
                imbGateway.setVisibility(View.GONE);
            }
            if (screen.getSharedPreferences("appkey", 0).getString("dynamic_gateway", "0").equals("1")) {
                dynamicGateway.setVisibility(View.VISIBLE);
            } else {
                dynamicGateway.setVisibility(View.GONE);
            }
            // These listeners are attached whatever the visibility flags above decided.
            bankRow.setOnClickListener(new UpiGatewayClickListener(screen, dialog, 1));
            upiRow.setOnClickListener(new ImbGatewayClickListener(screen, dialog, 1));
            qrRow.setOnClickListener(new DynamicGatewayClickListener(screen, dialog, 1));
            // The dialog window's default background is replaced with a transparent one, so only
            // the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }

    public DepositGatewayClickListener(OfferAdapter offerAdapter, int position) {
        this.adapter = offerAdapter;
        this.position = position;
    }
}
