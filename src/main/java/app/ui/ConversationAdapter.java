/*
 * Binds each ChatEntry to a conversation row. Label and value make the title, extra is the
 * last-message text, and enabled decides whether the row is styled as unread. Every row click goes
 * to a ChatOrImageClickListener built with this adapter, the row position and the code 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;

import app.util.FormHelpers;

import java.util.ArrayList;

/**
 * Lists conversations, one row per ChatEntry, and shows unread ones highlighted.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {

    public final Context context;
    /**
     * The constructor replaces this list with the caller's list, so the adapter reads that list
     * directly; changes to it need a RecyclerView notify call before they show.
     */
    public ArrayList<ChatEntry> items = new ArrayList<>();

    public ConversationAdapter(Context context, ArrayList<ChatEntry> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FormHelpers.inflate(parent, R.layout.conversation_layout, parent, false);
        return new ConversationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        // For a label "Main" and a value "5", the title reads "Main ( 5 )".
        String gameName = items.get(position).label + " ( " + items.get(position).value + " )";
        holder.nameView.setText(gameName);

        String lastMessage = items.get(position).extra;
        holder.lastMessageView.setText(lastMessage);

        holder.chatLayout.setOnClickListener(new ChatOrImageClickListener(this,position,0));

        Boolean unread = Boolean.valueOf(items.get(position).enabled);
        // Both branches set the typeface and the background because recycled holders keep the
        // previous row's styling; setting only the unread case would carry bold text into read
        // rows.
        if(unread){
            // Unread rows get bold text on a light pink background; read rows go back to normal
            // weight on white.
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.BOLD);
            holder.chatLayout.setBackgroundColor(Color.parseColor("#ffecec"));
        }else{
            holder.lastMessageView.setTypeface(holder.lastMessageView.getTypeface(), Typeface.NORMAL);
            holder.chatLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static holder that looks up the title, last-message and clickable layout views once per
     * inflated row.
     */
    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView lastMessageView;
        public final LinearLayout chatLayout;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            lastMessageView = itemView.findViewById(R.id.lastmsg);
            chatLayout = itemView.findViewById(R.id.chat);
        }
    }
}
