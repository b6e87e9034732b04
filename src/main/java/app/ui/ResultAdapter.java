/*
 * Lists markets in a RecyclerView from six parallel string lists, one row per index. Each row
 * shows a name, a result, an open time and a close time. A row is marked either closed or running;
 * running rows start a countdown to today's close time. The row count comes from results. The
 * chart, play and game-time areas get click listeners that carry the adapter and the row position.
 * An open time of "HOLIDAY" then overrides the status text and colour.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import cn.iwgang.countdownview.CountdownView;

import com.naseeb.live.R;

import app.util.FormHelpers;
import app.util.ViewHelpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<String> gameNames = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> playFlags = new ArrayList<>();

    /**
     * The activity becomes the context for resources; all six lists are kept by reference.
     */
    public ResultAdapter(AppCompatActivity activity, ArrayList<String> gameNames, ArrayList<String> results, ArrayList<String> statuses, ArrayList<String> openTimes, ArrayList<String> closeTimes, ArrayList<String> playFlags) {
        this.context = activity;
        this.gameNames = gameNames;
        this.results = results;
        this.statuses = statuses;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.playFlags = playFlags;
    }

    @Override
    public final int getItemCount() {
        // The other five lists must be at least as long as results, or binding throws
        // IndexOutOfBoundsException.
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
        CountdownView countdownView = resultViewHolder.timer;
        resultViewHolder.name.setText(this.gameNames.get(position));
        resultViewHolder.result.setText(this.results.get(position));
        resultViewHolder.openTime.setText(this.openTimes.get(position));
        resultViewHolder.closeTime.setText(this.closeTimes.get(position));
        resultViewHolder.chart.setOnClickListener(new MarketTimingClickListener(this, position));
        // A row is playable only when its flag is exactly "1".
        boolean playable = this.playFlags.get(position).equals("1");
        View playGame = resultViewHolder.playGame;
        ImageView closeImage = resultViewHolder.closeImage;
        ImageView playImage = resultViewHolder.playImage;
        TextView status = resultViewHolder.status;
        // The closed branch runs only when both the play flag and the status differ from "1". For
        // example, flag "0" with status "1" still counts as running.
        if (!playable && !this.statuses.get(position).equals("1")) {
            status.setText("Betting is Closed");
            // Exactly one of the play and close images shows.
            playImage.setVisibility(View.GONE);
            closeImage.setVisibility(View.VISIBLE);
            status.setText("Closed for today");
            status.setTextColor(context.getResources().getColor(R.color.md_white_1000));
            status.setTextColor(context.getResources().getColor(R.color.md_red_600));
            // Setting the listener in both branches replaces whatever a recycled row had before.
            playGame.setOnClickListener(new MarketCloseClickListener(this, position));
            // A recycled row may still count down for the market it showed before.
            countdownView.stop();
            countdownView.allShowZero();
        } else {
            status.setText("Running for today");
            playImage.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.GONE);
            status.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            status.setTextColor(context.getResources().getColor(R.color.md_green_800));
            playGame.setOnClickListener(new GameSelectionClick(this, position));
            // The date pattern must match the first half of the parse pattern below. Today's date
            // is joined with a space to the close time.
            String today = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
            StringBuilder closeDateTime = ViewHelpers.stringBuilder(today, " ");
            closeDateTime.append(this.closeTimes.get(position));
            String closeText = closeDateTime.toString();
            // Writes the market name and the close timestamp string to standard output.
            System.out.println(this.gameNames.get(position));
            System.out.println(closeText);
            // This format needs a 12-hour time with an English AM/PM marker. A close time in any
            // other shape throws ParseException, and the timer is cleared.
            DateFormat closeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
            try {
                // Count down to today's close time
                countdownView.start(closeFormat.parse(closeText).getTime() - System.currentTimeMillis());
                CountdownIntervalListener countdownEndListener = new CountdownIntervalListener();
                countdownView.setOnCountdownIntervalListener(1L, countdownEndListener);
            } catch (ParseException e) {
                e.printStackTrace();
                countdownView.stop();
                countdownView.allShowZero();
            }
        }
        // Runs after either branch, so it changes only the status text and colour. The images,
        // listeners and countdown set above stay as they are.
        if (this.openTimes.get(position).equals("HOLIDAY")) {
            status.setText("Closed due Holiday");
            status.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }
        // The game-time area gets its listener on every bind, whatever the market state.
        resultViewHolder.gameTime.setOnClickListener(new ChartOpenClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the result_layout, inflated without attaching it to the parent.
        return new ResultViewHolder(FormHelpers.inflate(parent, R.layout.result_layout, parent, false));
    }

    /**
     * The holder is an inner class, so it keeps a reference to its adapter. Its views are looked
     * up once when it is created.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView closeTime;
        public final ImageView closeImage;
        public final LinearLayout gameTime;
        public final TextView name;
        public final TextView openTime;
        public final ImageView playImage;
        public final LinearLayout playGame;
        public final TextView result;
        public final TextView status;
        public final CountdownView timer;
        public final LinearLayout chart;

        public ResultViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.name);
            this.playImage = (ImageView) view.findViewById(R.id.play_image);
            this.closeImage = (ImageView) view.findViewById(R.id.close_image);
            this.result = (TextView) view.findViewById(R.id.result);
            this.openTime = (TextView) view.findViewById(R.id.open_time);
            this.closeTime = (TextView) view.findViewById(R.id.close_time);
            this.playGame = (LinearLayout) view.findViewById(R.id.play_game);
            this.gameTime = (LinearLayout) view.findViewById(R.id.game_time);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout);
            this.status = (TextView) view.findViewById(R.id.status);
            this.timer = (CountdownView) view.findViewById(R.id.timer);
            this.chart = (LinearLayout) view.findViewById(R.id.chart);
        }
    }
}
