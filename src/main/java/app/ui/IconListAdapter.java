/*
 * Shows IntentItem entries as rows with an icon and a title from layout_item. Each bind sets the
 * icon and text, attaches a click listener built with action 3 and the row's item, and applies or
 * clears a white tint based on the item's flag. The context is used only to resolve the tint
 * color.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;
import java.util.List;

public final class IconListAdapter extends RecyclerView.Adapter {

    public final List<IntentItem> items;
    public final Context context;

    /**
     * The ArrayList is stored as given, not copied, so later edits to it change what getItemCount
     * and each bind see.
     */
    public IconListAdapter(Context context, ArrayList<IntentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder viewHolder = (IconViewHolder) holder;
        IntentItem item = items.get(position);

        // item.iconRes must be a drawable resource id.
        viewHolder.imageView.setImageResource(item.iconRes);
        viewHolder.titleView.setText(item.title);
        // A new listener is made on each bind, so a recycled row carries its current item rather
        // than an earlier one.
        viewHolder.itemView.setOnClickListener(new DialogClickListener(this, 3, item));

        // Only flagged items are tinted white; a recycled view's earlier tint is cleared.
        if (item.tinted) {
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.imageView.clearColorFilter();
        }
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;

        public IconViewHolder(android.view.View view) {
            super(view);
            imageView = view.findViewById(R.id.item_image);
            titleView = view.findViewById(R.id.item_title);
        }
    }
}
