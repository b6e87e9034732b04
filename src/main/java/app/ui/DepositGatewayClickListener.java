package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.deposit_money;

/**
 * Tapping an offer row selects it, fills in its amount and opens the payment-mode dialog.
 */
public final class DepositGatewayClickListener implements View.OnClickListener {
    public final OfferAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        OfferAdapter offerAdapter = this.adapter;
        // -1 means nothing was selected yet, so there is no earlier row to redraw.
        int previousIndex = offerAdapter.selectedIndex;
        offerAdapter.selectedIndex = this.position;
        RecyclerView.Adapter observable = this.adapter;
        if (previousIndex != -1) {
            // Redraws the old row and then the new one so only one row appears highlighted.
            observable.notifyItemChanged(previousIndex);
        }
        observable.notifyItemChanged(this.adapter.selectedIndex);
        // With no screen attached, only the highlight changes.
        if (this.adapter.screen != null) {
            String str = this.adapter.pays.get(this.position);
            deposit_money deposit_money = (deposit_money) this.adapter.screen;
            // The offer is parsed as a double and truncated toward zero, e.g. "500.75" becomes
            // "500"; text that is not a number throws NumberFormatException.
            String valueOf = String.valueOf((int) Double.parseDouble(str));
            deposit_money.amountInput.setText(valueOf);
            AlertDialog.Builder builder = new AlertDialog.Builder(deposit_money);
            View inflate = LayoutInflater.from(deposit_money).inflate(R.layout.payment_mode, null);
            final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.upi_gateway);
            final LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.imb_gateway);
            final LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.phonepe_icon);
            final LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.gpay_icon);
            final LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.paytm_icon);
            final LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.bank_icon);
            final LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(R.id.upi_icon);
            final LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(R.id.qr_icon);
            LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(R.id.dynamic);
            TextView textView = (TextView) inflate.findViewById(R.id.gpay_text);
            TextView textView2 = (TextView) inflate.findViewById(R.id.phonepe_text);
            TextView textView3 = (TextView) inflate.findViewById(R.id.paytm_text);
            final AlertDialog dialog = androidx.appcompat.widget.y0.i(builder, inflate, true);
            // Each option gets its own listener, tagged 0 or 1 where a listener class serves two
            // options.
            PaymentModeClickListener depositPaymentClickListener = new PaymentModeClickListener(deposit_money, dialog, 0);
            linearLayout6.setOnClickListener(depositPaymentClickListener);
            linearLayout.setOnClickListener(new DepositDialogClickListener(deposit_money, dialog, 0));
            linearLayout3.setOnClickListener(new ImbGatewayClickListener(deposit_money, dialog, 0));
            linearLayout10.setOnClickListener(new DepositDialogClickListener2(deposit_money, dialog, 0));
            linearLayout5.setOnClickListener(new GpayClickListener(deposit_money, 8, dialog));
            linearLayout4.setOnClickListener(new PaymentModeClickListener(deposit_money, dialog, 1));
            String str2 = AppHelper.BASE_URL;
            // PhonePe, Paytm and GPay visibility is set only when direct_upi is "1"; otherwise
            // those rows keep their layout default.
            if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_upi", "0").equals("1")) {
                if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_phonepe", "0").equals("1")) {
                    // The matching _verify flag picks the Auto or Manual Approval label.
                    if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_phonepe_verify", "0").equals("1")) {
                        textView2.setText("Auto Approval");
                    } else {
                        textView2.setText("Manual Approval");
                    }
                    linearLayout4.setVisibility(View.VISIBLE);
                } else {
                    linearLayout4.setVisibility(View.GONE);
                }
                if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_paytm", "0").equals("1")) {
                    if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_paytm_verify", "0").equals("1")) {
                        textView3.setText("Auto Approval");
                    } else {
                        textView3.setText("Manual Approval");
                    }
                    linearLayout6.setVisibility(View.VISIBLE);
                } else {
                    linearLayout6.setVisibility(View.GONE);
                }
                if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_gpay", "0").equals("1")) {
                    if (deposit_money.getSharedPreferences("appkey", 0).getString("direct_gpay_verify", "0").equals("1")) {
                        textView.setText("Auto Approval");
                    } else {
                        textView.setText("Manual Approval");
                    }
                    linearLayout5.setVisibility(View.VISIBLE);
                } else {
                    linearLayout5.setVisibility(View.GONE);
                }

            }
            // These gateway flags are read whatever the value of direct_upi, each defaulting to
            // "0", which hides the row.
            if (deposit_money.getSharedPreferences("appkey", 0).getString("manual_payment_system", "0").equals("1")) {
                linearLayout7.setVisibility(View.VISIBLE);
            } else {
                linearLayout7.setVisibility(View.GONE);
            }
            if (deposit_money.getSharedPreferences("appkey", 0).getString("upi_gateway", "0").equals("1")) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            if (deposit_money.getSharedPreferences("appkey", 0).getString("imb_gateway", "0").equals("1")) {
                linearLayout3.setVisibility(View.VISIBLE);
            } else {
                linearLayout3.setVisibility(View.GONE);
            }
            if (deposit_money.getSharedPreferences("appkey", 0).getString("dynamic_gateway", "0").equals("1")) {
                linearLayout10.setVisibility(View.VISIBLE);
            } else {
                linearLayout10.setVisibility(View.GONE);
            }
            // The bank, UPI icon and QR rows reuse the dialog listener classes with type 1.
            linearLayout7.setOnClickListener(new DepositDialogClickListener(deposit_money, dialog, 1));
            linearLayout8.setOnClickListener(new ImbGatewayClickListener(deposit_money, dialog, 1));
            linearLayout9.setOnClickListener(new DepositDialogClickListener2(deposit_money, dialog, 1));
            // Applies a platform drawable resource as the dialog window background.
            dialog.getWindow().setBackgroundDrawableResource(17170445);
            dialog.show();
        }
    }

    public DepositGatewayClickListener(OfferAdapter offerAdapter, int position) {
        this.adapter = offerAdapter;
        this.position = position;
    }
}
