/*
 * Shows deposit offers as rows, each pairing a pay amount with a get amount taken from two
 * parallel lists at the same index. The row count follows the pays list, so gets must hold at
 * least as many entries, or binding throws. Clicking a row passes the adapter and that index to a
 * DepositGatewayClickListener. selectedIndex is read at bind time to decide which row is
 * highlighted, and its start value of -1 matches no row.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.deposit_money;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class OfferAdapter extends RecyclerView.Adapter {
    public final Context context;

    public ArrayList<String> pays = new ArrayList<>();

    public ArrayList<String> gets = new ArrayList<>();

    public int selectedIndex = -1;

    /**
     * Set from the constructor's last argument; no method of this class reads it.
     */
    public final AmountSelectionListener screen;

    // called to bind data to a row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OfferViewHolder vh = (OfferViewHolder) holder;

        String offer = "Get : " + (String) this.gets.get(i);
        vh.getText.setText(offer);

        String pay = "Pay : " + (String) this.pays.get(i);
        TextView payText = vh.payText;
        payText.setText(pay);

        // highlight if this is the selected item
        // Only the row whose index equals selectedIndex gets the selected background. Every row is
        // rebound, so a stale highlight is replaced.
        Drawable background = ContextCompat.getDrawable(this.context, this.selectedIndex == i ? R.drawable.selcted : R.drawable.unselcted);
        payText.setBackground(background);

        // A new listener is made on every bind, so a recycled row's layout drops its old index and
        // gets the current one.
        vh.layout.setOnClickListener(new DepositGatewayClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = app.util.FormHelpers.inflate(parent, R.layout.offer_layout, parent, false);
        return new OfferViewHolder(v);
    }

    /**
     * The lists are stored as given, not copied, so later changes to them show after the next
     * rebind.
     */
    public OfferAdapter(deposit_money deposit, ArrayList pays, ArrayList gets, deposit_money screen) {
        this.context = deposit;
        this.gets = gets;
        this.pays = pays;
        this.screen = screen;
    }

    @Override
    public final int getItemCount() {
        return this.pays.size();
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final TextView payText;

        public final TextView getText;

        public final LinearLayout layout;

        public OfferViewHolder(View view) {
            super(view);
            View payView = view.findViewById(R.id.amount);
            this.payText = (TextView) payView;
            View offerView = view.findViewById(R.id.offer_amount);
            this.getText = (TextView) offerView;
            View layoutView = view.findViewById(R.id.layout);
            this.layout = (LinearLayout) layoutView;
        }
    }
}
