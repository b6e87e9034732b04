/*
 * Shows a list of text-and-flag pairs as rows, each with a label and a checkbox inflated from
 * item_checkbox. The list is held by reference, so changes to it appear only after the adapter is
 * notified. Each bind copies the pair's text and flag into the row and hands the pair and its
 * position to a fresh check listener.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.GameHistory;

import java.util.List;

public final class CheckboxHistoryAdapter extends RecyclerView.Adapter {

    public List<TextFlagPair> items;

    public CheckboxHistoryAdapter(List<TextFlagPair> items, GameHistory context) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkbox, parent, false);
        return new CheckboxViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CheckboxViewHolder viewHolder = (CheckboxViewHolder) holder;
        // position indexes items directly, matching the count getItemCount reports from the same
        // list.
        TextFlagPair item = items.get(position);

        viewHolder.textView.setText(item.text);
        viewHolder.checkBox.setChecked(item.flag);

        // A new listener is built on every bind, so a recycled row carries the pair and position
        // of its latest bind.
        viewHolder.checkBox.setOnCheckedChangeListener(new HistoryCheckedChangeListener(this, item, position));
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final TextView textView;

        public CheckboxViewHolder(android.view.View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            textView = view.findViewById(R.id.textView);
        }
    }
}
