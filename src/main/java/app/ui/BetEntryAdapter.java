/*
 * Shows each string in numbers as one row of the betlayout layout, as a read-only amount field
 * with the number view hidden. The row count is the size of numbers, which is the list object
 * passed to the constructor, so changes the caller makes to that list show once RecyclerView is
 * notified of them.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class BetEntryAdapter extends RecyclerView.Adapter {

    public ArrayList<String> numbers = new ArrayList<String>();

    /**
     * Gets one "0" appended at every bind, so its size counts binds rather than rows; three rows
     * bound once each leave three entries, and any rebind adds another.
     */
    public final ArrayList<String> placeholders = new ArrayList<String>();


    public final class BetEntryViewHolder extends RecyclerView.ViewHolder {


        public final EditText amountEdit;

        public final TextView numberView;

        public BetEntryViewHolder(View itemView) {
            super(itemView);
            this.numberView = (TextView) itemView.findViewById(R.id.number);
            this.amountEdit = (EditText) itemView.findViewById(R.id.amount);

        }
    }

    public BetEntryAdapter(ArrayList numbers) {
        this.numbers = numbers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.betlayout, parent, false);
        return new BetEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BetEntryViewHolder holder = (BetEntryViewHolder) viewHolder;
        placeholders.add("0");
        holder.numberView.setVisibility(View.GONE);

        EditText editText = holder.amountEdit;
        // Focus, input and clicks are all turned off, so the number shows as fixed text the user
        // cannot edit.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setClickable(false);
        editText.setText(numbers.get(position));
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
        // another position.
        holder.setIsRecyclable(false);


    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
