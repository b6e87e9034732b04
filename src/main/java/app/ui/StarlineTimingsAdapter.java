/*
 * Binds the starline timings list. Each row shows a name and a result, and the row's status
 * decides between the running look, where clicks go to StarlineGameClickListener, and the closed
 * look, where clicks go to StarlineClosedClickListener. The row count comes from timings, while
 * names, results and statuses are read at the same position. So those lists must be at least as
 * long as timings, or binding throws IndexOutOfBoundsException.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

public final class StarlineTimingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The five lists are parallel: index i of each describes row i.
     */
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> timings = new ArrayList<>();

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public final class TimingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView clockIcon;
        public final ImageView closeImage;
        public final RelativeLayout layout;
        public final ImageView playImage;
        public final TextView name;
        public final TextView result;
        public final TextView status;


        public TimingViewHolder(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout);
            this.name = itemView.findViewById(R.id.name);
            this.result = itemView.findViewById(R.id.result);
            this.status = itemView.findViewById(R.id.status);
            CountdownView timer = itemView.findViewById(R.id.timer);
            this.playImage = itemView.findViewById(R.id.play_image);
            this.closeImage = itemView.findViewById(R.id.close_img);
            this.clockIcon = itemView.findViewById(R.id.clock_ico);
        }
    }

    /**
     * The constructor stores the caller's lists themselves, so later changes to them show up at
     * the next bind.
     */
    public StarlineTimingsAdapter(starline_timings context, ArrayList<String> marketNames, ArrayList<String> names, ArrayList<String> statuses, ArrayList<String> timings, ArrayList<String> results) {
        this.context = context;
        this.marketNames = marketNames;
        this.names = names;
        this.statuses = statuses;
        this.timings = timings;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        // Only timings sets the row count. A longer names, results or statuses list has its extra
        // entries ignored.
        return this.timings.size();
    }

    @Override
    public final TimingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TimingViewHolder(app.util.FormHelpers.inflate(viewGroup, R.layout.market_timing_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        TimingViewHolder timingViewHolder = (TimingViewHolder) viewHolder;
        String name = this.names.get(position);
        timingViewHolder.name.setText(name);
        String result = this.results.get(position);
        timingViewHolder.result.setText(result);
        // Only the exact string "1" gives a running row. Any other status, "0" or an empty string
        // among them, gives the closed row, and a null status throws.
        boolean open = this.statuses.get(position).equals("1");
        if (open) {
            // Market is running now
            timingViewHolder.status.setText("Running now");
            timingViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            timingViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_green_800));
            // Running rows open the game through StarlineGameClickListener, which gets the adapter
            // and this row's position.
            timingViewHolder.layout.setOnClickListener(new StarlineGameClickListener(this, position));
            // Play shows and the close image hides. The closed branch does the opposite, so each
            // bind sets both images.
            timingViewHolder.playImage.setVisibility(View.VISIBLE);
            timingViewHolder.closeImage.setVisibility(View.GONE);
            timingViewHolder.clockIcon.setColorFilter(ContextCompat.getColor(context, R.color.accent));
        } else {

            // Closed rows get a different click handler rather than none, so a tap still does
            // something.
            timingViewHolder.layout.setOnClickListener(new StarlineClosedClickListener(this, position));
            timingViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_green_800));

            timingViewHolder.playImage.setColorFilter(ContextCompat.getColor(context, R.color.back));
            timingViewHolder.playImage.setVisibility(View.GONE);
            timingViewHolder.closeImage.setVisibility(View.VISIBLE);
            timingViewHolder.clockIcon.setColorFilter(ContextCompat.getColor(context, R.color.dal_color));
            // The closed branch sets the status text and its final red colour last.
            timingViewHolder.status.setText("Closed for Today");
            timingViewHolder.status.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }
        // The holder is marked not recyclable, so RecyclerView won't reuse it for other positions,
        // and rows scrolled back into view get new holders.
        timingViewHolder.setIsRecyclable(false);
    }
}
