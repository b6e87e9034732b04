/*
 * Lists market names beside their results in a RecyclerView. The row count comes from the results
 * list, and each row shows the name and result at the same index.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class LiveResultAdapter extends RecyclerView.Adapter {
    public ArrayList<String> mNames = new ArrayList<>();
    public ArrayList<String> mResults = new ArrayList<>();

    /**
     * The adapter keeps the caller's lists. names must have at least as many entries as results,
     * or binding runs past its end.
     */
    public LiveResultAdapter(ArrayList names, ArrayList results) {
        this.mNames = names;
        this.mResults = results;

    }

    @Override
    public final int getItemCount() {
        // Rows follow mResults, so any names beyond the results' length are never shown.
        return this.mResults.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;

        // name and result are read at the same position, so the two lists must stay aligned entry
        // for entry.
        String name = this.mNames.get(position);
        viewHolder.name.setText(name);

        String result = this.mResults.get(position);
        viewHolder.result.setText(result);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated from result_layout_live with the parent's layout params but left
        // detached for RecyclerView to attach.
        View v = inflater.inflate(R.layout.result_layout_live, parent, false);
        return new ResultViewHolder(v);
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;

        /**
         * Only the name and result views are kept as fields. They are looked up once per row view
         * and reused on every later bind.
         */
        public ResultViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.name);
            ImageView playImage = (ImageView) itemView.findViewById(R.id.play_image);
            ImageView closeImage = (ImageView) itemView.findViewById(R.id.close_image);
            this.result = (TextView) itemView.findViewById(R.id.result);
            TextView openTime = (TextView) itemView.findViewById(R.id.open_time);
            TextView closeTime = (TextView) itemView.findViewById(R.id.close_time);
            LinearLayout playGame = (LinearLayout) itemView.findViewById(R.id.play_game);
            LinearLayout gameTime = (LinearLayout) itemView.findViewById(R.id.game_time);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.layout);
            TextView status = (TextView) itemView.findViewById(R.id.status);
            CountdownView timer = (CountdownView) itemView.findViewById(R.id.timer);
            LinearLayout chart = (LinearLayout) itemView.findViewById(R.id.chart);
        }
    }
}
