/*
 * Lists played bids from eight parallel string lists, one row per index. The date, bazar, amount,
 * bet, time, bid id, game and status for row i all come from index i of their lists. The lists are
 * taken by reference from the caller. The row count is the size of dates, so every other list must
 * be at least as long or binding throws IndexOutOfBoundsException. The status decides whether the
 * win amount row appears.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.util.FormHelpers;

import java.util.ArrayList;

public final class PlayedBetsAdapter extends RecyclerView.Adapter {
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> bazars = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> bets = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> bidIds = new ArrayList<>();
    public ArrayList<String> games = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();

    /**
     * Looks up each row's views once per inflated layout, so binding only sets text and
     * visibility.
     */
    public final class PlayedViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView bazarView;
        public final TextView betView;
        public final TextView bidIdView;
        public final TextView dateView;
        public final TextView gameView;
        public final TextView statusView;
        public final TextView timeView;
        public final LinearLayout winAmountView;

        public PlayedViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.bazarView = (TextView) view.findViewById(R.id.bazar);
            this.amountView = (TextView) view.findViewById(R.id.amount);
            this.betView = (TextView) view.findViewById(R.id.bet);
            this.timeView = (TextView) view.findViewById(R.id.time);
            this.bidIdView = (TextView) view.findViewById(R.id.bid_id);
            this.gameView = (TextView) view.findViewById(R.id.game);
            this.statusView = (TextView) view.findViewById(R.id.bid_status);
            this.winAmountView = (LinearLayout) view.findViewById(R.id.win_amount_view);
        }
    }

    public PlayedBetsAdapter(ArrayList<String> dates, ArrayList<String> bazars, ArrayList<String> betAmounts, ArrayList<String> bets, ArrayList<String> times, ArrayList<String> bidIds, ArrayList<String> games, ArrayList<String> statuses) {
        this.dates = dates;
        this.bazars = bazars;
        this.betAmounts = betAmounts;
        this.bets = bets;
        this.times = times;
        this.bidIds = bidIds;
        this.games = games;
        this.statuses = statuses;
    }

    @Override
    public final int getItemCount() {
        // Only dates is measured; e.g. with 5 dates and 4 games, binding row 4 fails on games.get.
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayedViewHolder playedViewHolder = (PlayedViewHolder) holder;
        playedViewHolder.dateView.setText(this.dates.get(position));
        playedViewHolder.bazarView.setText(this.bazars.get(position));
        playedViewHolder.amountView.setText(this.betAmounts.get(position));
        playedViewHolder.betView.setText(this.bets.get(position));
        playedViewHolder.timeView.setText(this.times.get(position));
        // Every "=" is removed from the bid id, e.g. "=A12=" shows as "A12".
        playedViewHolder.bidIdView.setText(this.bidIds.get(position).replace("=", ""));
        playedViewHolder.gameView.setText(this.games.get(position));
        // The status is logged at error level on each bind, once before the emptiness check and
        // again inside the visible branch.
        Log.e("stats", "=" + this.statuses.get(position));
        // The win amount row is shown only when a status is present
        if (!this.statuses.get(position).equals("")) {
            Log.e("stats", "<=" + this.statuses.get(position));
            // Both branches set visibility because holders are recycled and may carry the previous
            // row's state.
            playedViewHolder.winAmountView.setVisibility(View.VISIBLE);
            playedViewHolder.statusView.setText(this.statuses.get(position));
            return;
        }
        // A null status throws at the equals check above. An empty string comes here, and
        // statusView keeps whatever text it last had.
        playedViewHolder.winAmountView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is inflated from R.layout.played; viewType is not used because all rows share
        // one layout.
        return new PlayedViewHolder(FormHelpers.inflate(parent, R.layout.played, parent, false));
    }
}
