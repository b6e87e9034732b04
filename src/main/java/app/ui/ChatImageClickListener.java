package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.naseeb.live.R;

import java.util.ArrayList;

/**
 * Opens the tapped message's image full screen in an image viewer.
 */
public final class ChatImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;

    public ChatImageClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        ArrayList<String> urls = new ArrayList<>();
        // The list always holds exactly one URL, so the empty-list branch below is never reached.
        urls.add(AppHelper.BASE_URL + adapter.messages.get(position).filePath);

        ia.a_2 imageLoader = new ia.a_2<String>() {};
        ka.a_2 viewerData = new ka.a_2<>(urls, imageLoader);
        Context context = adapter.mContext;
        la.a_2 viewer = new la.a_2<>(context, viewerData);
        if (!urls.isEmpty()) {
            // Sets the viewer's c flag before its dialog is shown.
            viewer.c = true;
            viewer.a.show();
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }
}
