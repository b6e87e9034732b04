package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.appcompat.widget.y0;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import cn.iwgang.countdownview.CountdownView;

import com.naseeb.live.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists markets with their result, open/close times and running state. Running rows count down to
 * the close time.
 */
public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<String> gameNames = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> playFlags = new ArrayList<>();

    public ResultAdapter(AppCompatActivity activity, ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4, ArrayList<String> arrayList5, ArrayList<String> arrayList6) {
        this.context = activity;
        this.gameNames = arrayList;
        this.results = arrayList2;
        this.statuses = arrayList3;
        this.openTimes = arrayList4;
        this.closeTimes = arrayList5;
        this.playFlags = arrayList6;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from results. The other five lists must be at least as long.
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i10) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
        CountdownView countdownView = resultViewHolder.timer;
        resultViewHolder.name.setText(this.gameNames.get(i10));
        resultViewHolder.result.setText(this.results.get(i10));
        resultViewHolder.openTime.setText(this.openTimes.get(i10));
        resultViewHolder.closeTime.setText(this.closeTimes.get(i10));
        resultViewHolder.chart.setOnClickListener(new MarketCloseClickListener2(this, i10));
        // A market counts as running if its play flag or its status equals "1". It is closed only
        // when neither does.
        boolean playable = this.playFlags.get(i10).equals("1");
        View findViewById = resultViewHolder.playGame;
        ImageView imageView = resultViewHolder.closeImage;
        ImageView imageView2 = resultViewHolder.playImage;
        TextView textView = resultViewHolder.status;
        if (!playable && !this.statuses.get(i10).equals("1")) {
            // The last setText and setTextColor calls are the ones that show: "Closed for today"
            // in red.
            textView.setText("Betting is Closed");
            // Exactly one of the play and close images shows.
            imageView2.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            textView.setText("Closed for today");
            textView.setTextColor(context.getResources().getColor(R.color.md_white_1000));
            textView.setTextColor(context.getResources().getColor(R.color.md_red_600));
            findViewById.setOnClickListener(new MarketCloseClickListener(this, i10));
            // A recycled row may still count down for the market it showed before.
            countdownView.stop();
            countdownView.allShowZero();
        } else {
            textView.setText("Running for today");
            imageView2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            textView.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            textView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            findViewById.setOnClickListener(new GameSelectionClick(this, i10));
            // The close time carries no date, so today's date in dd/MM/yyyy is prefixed. Example:
            // "25/03/2024 05:30 PM".
            String format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
            StringBuilder n = p_2.n(format, " ");
            n.append(this.closeTimes.get(i10));
            String sb = n.toString();
            System.out.println(this.gameNames.get(i10));
            System.out.println(sb);
            // This format needs a 12-hour time with an English AM/PM marker. A close time in any
            // other shape throws ParseException, and the timer is cleared.
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
            try {
                // Count down to today's close time
                countdownView.start(simpleDateFormat2.parse(sb).getTime() - System.currentTimeMillis());
                CountdownEndListener countdownEndListener = new CountdownEndListener();
                countdownView.setOnCountdownIntervalListener(1L, countdownEndListener);
            } catch (ParseException e) {
                e.printStackTrace();
                countdownView.stop();
                countdownView.allShowZero();
            }
        }
        // The holiday check runs last, so its text and color override both branches above. The
        // click handlers set above still apply.
        if (this.openTimes.get(i10).equals("HOLIDAY")) {
            textView.setText("Closed due Holiday");
            textView.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }
        resultViewHolder.gameTime.setOnClickListener(new ChartOpenClickListener(this, i10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(y0.j(parent, R.layout.result_layout, parent, false));
    }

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
