package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import java.util.ArrayList;

public final class ConversationAdapter2 extends RecyclerView.Adapter {
    public ArrayList<ChatEntry> conversations = new ArrayList();
    public final ChatSearchListener listener;

    @Override
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
        ArrayList<ChatEntry> arrayList = this.conversations;
        // Row text is "label ( value )", for example "Main ( 12 )".
        conversationViewHolder.nameView.setText(arrayList.get(position).label + " ( " + arrayList.get(position).value + " )");
        String str = arrayList.get(position).extra;
        TextView textView = conversationViewHolder.lastMsgView;
        textView.setText(str);
        // The click listener gets the row position at bind time.
        conversationViewHolder.chatLayout.setOnClickListener(new ChatFindClickListener(this, position));
        // Enabled rows get a bold last message and a light red background; others are reset to
        // normal and white, which matters because views are recycled.
        boolean booleanValue = Boolean.valueOf(arrayList.get(position).enabled).booleanValue();
        String str2 = "#ffffff";
        if (booleanValue) {
            textView.setTypeface(textView.getTypeface(), 1);
            str2 = "#ffecec";
        } else {
            textView.setTypeface(textView.getTypeface(), 0);
        }
        conversationViewHolder.chatLayout.setBackgroundColor(Color.parseColor(str2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new ConversationViewHolder(androidx.appcompat.widget.y0.j(recyclerView, R.layout.conversation_layout, recyclerView, false));
    }

    public ConversationAdapter2(ArrayList<ChatEntry> arrayList, ChatSearchListener listener) {
        this.conversations = arrayList;
        this.listener = listener;
    }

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
