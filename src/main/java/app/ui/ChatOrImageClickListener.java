/*
 * Serves two kinds of list row with one click handler, chosen by action. Action 0 treats the
 * adapter as a ConversationAdapter and opens ChatScreen with the clicked item's key as "chat_id".
 * Any other value treats it as a DepositHistoryAdapter and shows that row's image in a dialog
 * loaded by Glide. Adapter, position and action are fixed at construction, so the caller must pair
 * each action with the matching adapter type, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.ChatScreen;

import java.util.ArrayList;

public final class ChatOrImageClickListener implements View.OnClickListener {

    /**
     * 0 selects the chat path; every other value selects the image path.
     */
    public final int action;

    public final RecyclerView.Adapter adapter;

    /**
     * Adapter index of the clicked row, used to pick either the conversation item or the image
     * path.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ConversationAdapter conversationAdapter = (ConversationAdapter) adapter;
                Context ctx = conversationAdapter.context;
                // The chat id is read at click time, so it reflects the list's current contents at
                // position.
                ctx.startActivity(new Intent(ctx, ChatScreen.class).putExtra("chat_id", conversationAdapter.items.get(position).key));
                break;
            default:
                DepositHistoryAdapter depositHistoryAdapter = (DepositHistoryAdapter) adapter;
                Context context = depositHistoryAdapter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView = inflater.inflate(R.layout.image_view, null);
                ImageView imageView = dialogView.findViewById(R.id.image);
                String baseUrl = AppHelper.BASE_URL + "/";
                // The image path is relative, and the request URL is BASE_URL plus "/api/" plus the
                // path. An out-of-range position throws.
                ArrayList images = depositHistoryAdapter.images;
                Log.e("as", baseUrl + "api/" + (String) images.get(position));
                Glide.with(context).load(baseUrl + "api/" + ((String) images.get(position))).into(imageView);

                Dialog dialog = app.util.FormHelpers.buildDialog(builder, dialogView, true);
                // The transparent window background keeps the dialog's default frame from showing
                // behind the inflated image layout.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
        }
    }

    public ChatOrImageClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
