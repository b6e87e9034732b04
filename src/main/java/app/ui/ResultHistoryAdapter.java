/*
 * Shows market names with their results from two parallel lists, so row i binds markets[i] and
 * results[i], and the row count comes from markets alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class ResultHistoryAdapter
        extends RecyclerView.Adapter {

    public ArrayList<String> markets = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public ResultHistoryAdapter(ArrayList<String> markets, ArrayList<String> results){
        this.markets=markets;
        this.results=results;
    }

    @Override
    public final int getItemCount() {
        // Only markets sets the count, so results needs at least as many entries or binding a
        // later row throws IndexOutOfBoundsException.
        return markets.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = app.util.FormHelpers.inflate(parent, R.layout.result_history, parent, false);
        return new ResultHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ResultHolder holder = (ResultHolder) viewHolder;
        holder.marketText.setText(markets.get(pos));
        holder.resultText.setText(results.get(pos));
    }

    /**
     * Looks up the result and market text views once for each inflated result_history row, so
     * binding does not search the layout again.
     */
    public final class ResultHolder
            extends RecyclerView.ViewHolder {
        public final TextView resultText,marketText;

        public ResultHolder(View v) {
            super(v);
            resultText = (TextView) v.findViewById(R.id.result);
            marketText = (TextView) v.findViewById(R.id.market);
        }
    }
}
