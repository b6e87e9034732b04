/*
 * Binds two parallel lists into rows of starline_result_layout: names sets the row count, and
 * results supplies the text at the same index.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter listing the starline games and their latest
 * results: each row shows a game name and its result string.
 */
public final class StarlineResultAdapter extends RecyclerView.Adapter {
    public ArrayList<String> names = new ArrayList<>();
    /**
     * Must hold at least as many entries as names, or onBindViewHolder throws
     * IndexOutOfBoundsException when it reaches a row past the end of results.
     */
    public ArrayList<String> results = new ArrayList<>();

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView resultView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            // Wire up the row's views: starline game name and its result.
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.resultView = (TextView) itemView.findViewById(R.id.result);
        }
    }

    /**
     * Keeps the caller's lists by reference, so changes the caller makes show in rows bound
     * afterwards; nothing here notifies the RecyclerView.
     */
    public StarlineResultAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.names = names;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from names alone, and results is not consulted.
        return this.names.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        CharSequence name = this.names.get(position);
        viewHolder.nameView.setText(name);
        CharSequence result = this.results.get(position);
        viewHolder.resultView.setText(result);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = app.util.FormHelpers.inflate(viewGroup, R.layout.starline_result_layout, viewGroup, false);
        return new ResultViewHolder(view);
    }
}
