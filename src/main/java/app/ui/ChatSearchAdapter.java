/*
 * Shows a list of ChatEntry items as rows built from conversation_layout. Each row shows "label (
 * value )" as its name, the extra text as its last message, and a bold, tinted look when the
 * entry's enabled flag is true. The adapter uses the caller's list as is, so whoever changes that
 * list must notify the adapter. A tap on a row goes to ChatFindClickListener with that row's
 * position.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class ChatSearchAdapter extends RecyclerView.Adapter {
    /**
     * The only constructor always replaces this initial empty list with the one passed in.
     */
    public ArrayList<ChatEntry> conversations = new ArrayList();
    public final ChatSearchListener listener;

    @Override
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        ArrayList<ChatEntry> conversations = this.conversations;
        // Label and value are joined with spaced parentheses, e.g. label "Support" and value "12"
        // show as "Support ( 12 )".
        viewHolder.nameView.setText(conversations.get(position).label + " ( " + conversations.get(position).value + " )");
        String lastMessage = conversations.get(position).extra;
        TextView lastMessageView = viewHolder.lastMsgView;
        lastMessageView.setText(lastMessage);
        // A new listener is made on every bind and keeps this position, so a tap reports the index
        // the row had when it was last bound.
        viewHolder.chatLayout.setOnClickListener(new ChatFindClickListener(this, position));
        // Styles 1 and 0 are Typeface.BOLD and Typeface.NORMAL. Both branches set a style because
        // a recycled holder would otherwise keep the previous row's bold text.
        boolean unread = Boolean.valueOf(conversations.get(position).enabled).booleanValue();
        String background = "#ffffff";
        if (unread) {
            lastMessageView.setTypeface(lastMessageView.getTypeface(), 1);
            background = "#ffecec";
        } else {
            lastMessageView.setTypeface(lastMessageView.getTypeface(), 0);
        }
        // The colour is set on every bind, white by default and light pink when unread, so a
        // reused row never keeps another row's highlight.
        viewHolder.chatLayout.setBackgroundColor(Color.parseColor(background));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new ConversationViewHolder(app.util.FormHelpers.inflate(recyclerView, R.layout.conversation_layout, recyclerView, false));
    }

    public ChatSearchAdapter(ArrayList<ChatEntry> arrayList, ChatSearchListener listener) {
        this.conversations = arrayList;
        this.listener = listener;
    }

    /**
     * Looks up the row's name, last-message and container views once per inflated row, so binds do
     * no view lookups.
     */
    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView lastMsgView;
        public final LinearLayout chatLayout;

        public ConversationViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.lastMsgView = (TextView) view.findViewById(R.id.lastmsg);
            this.chatLayout = (LinearLayout) view.findViewById(R.id.chat);
        }
    }
}
