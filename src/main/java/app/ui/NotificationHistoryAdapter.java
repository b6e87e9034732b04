/*
 * Shows notification history in a RecyclerView from three parallel lists, where index i of dates,
 * messages and titles together form row i. The row count comes from messages alone, so the other
 * two lists must be at least as long or binding throws IndexOutOfBoundsException. Each bound title
 * becomes a single marquee line.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class NotificationHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces these initial lists with the ones passed in, which are held by
     * reference, so later changes to them show once the adapter is notified.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView messageView;
        public final TextView dateView;

        public NotificationViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.messageView = (TextView) view.findViewById(R.id.message);
            this.dateView = (TextView) view.findViewById(R.id.date);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView = app.util.FormHelpers.inflate(parent, R.layout.notification_history, parent, false);
        return new NotificationViewHolder(childView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        notificationViewHolder.dateView.setText(this.dates.get(position));
        notificationViewHolder.messageView.setText((CharSequence) this.messages.get(position));
        notificationViewHolder.titleView.setText((CharSequence) this.titles.get(position));
        // A marquee scrolls only on a single-line view that is selected, so these three calls work
        // together.
        notificationViewHolder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationViewHolder.titleView.setSelected(true);
        notificationViewHolder.titleView.setSingleLine(true);
    }

    @Override
    public final int getItemCount() {
        // Only the messages list sets the row count.
        return this.messages.size();
    }

    /**
     * Takes raw lists whose elements must be strings, since reading them for binding casts each to
     * String.
     */
    public NotificationHistoryAdapter(ArrayList dates, ArrayList messages, ArrayList titles) {
        this.dates = dates;
        this.messages = messages;
        this.titles = titles;
    }
}
