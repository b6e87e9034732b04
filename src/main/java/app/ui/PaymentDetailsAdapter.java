package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.ArrayList;

/**
 * Adapter responsible for displaying a list of payment methods.
 * Supports showing:
 *  - QR Code image
 *  - Bank details text
 *  - UPI ID with copy-to-clipboard option
 */
public final class PaymentDetailsAdapter extends RecyclerView.Adapter {

    /**
     * The Context is also used to get the clipboard service in UpiCopyClickListener.
     */
    public final Context context;  // Context reference used for Toasts and Glide

    public ArrayList<String> imageUrls = new ArrayList<>(); // QR image URLs
    public ArrayList<String> upiIds = new ArrayList<>();    // UPI ID strings
    public ArrayList<String> bankTexts = new ArrayList<>(); // Bank details text with HTML

    /**
     * Constructor for initializing the adapter with all payment data.
     */
    public PaymentDetailsAdapter(manual_deposit manualDepositContext,
                                 ArrayList<String> imageUrls,
                                 ArrayList<String> upiIds,
                                 ArrayList<String> bankTexts) {
        this.context = manualDepositContext;
        this.imageUrls = imageUrls;
        this.upiIds = upiIds;
        this.bankTexts = bankTexts;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each payment item
        View view = app.util.FormHelpers.inflate(parent, R.layout.manual_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;

        // ---------- UPI ID SECTION ----------
        if (!upiIds.get(position).equals("")) {
            // Only show UPI layout if UPI ID is non-empty
            viewHolder.upiText.setText(upiIds.get(position));
            // Visibility is set on both branches because recycled holders keep the previous row's
            // state.
            viewHolder.upiView.setVisibility(View.VISIBLE);

            // Copy UPI ID to clipboard on click
            viewHolder.copyButton.setOnClickListener(new UpiCopyClickListener(this, position));
        } else {
            viewHolder.upiView.setVisibility(View.GONE);
        }

        // ---------- BANK DETAILS SECTION ----------
        if (!bankTexts.get(position).equals("")) {
            // Display HTML formatted bank details
            viewHolder.bankText.setText(
                Html.fromHtml(bankTexts.get(position), Html.FROM_HTML_MODE_COMPACT));
            viewHolder.bankView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bankView.setVisibility(View.GONE);
        }

        // ---------- QR CODE IMAGE SECTION ----------
        if (!imageUrls.get(position).equals("")) {
            // Load and display the QR image using Glide
            com.bumptech.glide.Glide.with(context)
                    .load(imageUrls.get(position))
                    .into(viewHolder.qrImage);

            viewHolder.qrView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.qrView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // The row count comes from bankTexts alone.
        return bankTexts.size();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView upiText;
        public final LinearLayout upiView;
        public final LinearLayout qrView;
        public final LinearLayout bankView;
        public final TextView copyButton;
        public final TextView bankText;
        public final ImageView qrImage;

        public PaymentViewHolder(View itemView) {
            super(itemView);

            upiText = itemView.findViewById(R.id.upi_id);
            upiView = itemView.findViewById(R.id.upi_view);
            qrView = itemView.findViewById(R.id.qr_view);
            bankView = itemView.findViewById(R.id.bank_view);
            copyButton = itemView.findViewById(R.id.copy);
            bankText = itemView.findViewById(R.id.bank_text);
            qrImage = itemView.findViewById(R.id.qr_image);
        }
    }
}
