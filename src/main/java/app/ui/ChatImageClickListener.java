/*
 * Shows a chat message's image full screen. The message's filePath at the bound position is joined
 * to the base URL, wrapped in a one-item list and handed to an ImageViewerDialog.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.naseeb.live.R;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.ArrayList;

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
        urls.add(AppHelper.BASE_URL + adapter.messages.get(position).filePath);

        ImageLoader imageLoader = new ImageLoader<String>() {};
        BuilderData viewerData = new BuilderData<>(urls, imageLoader);
        Context context = adapter.mContext;
        // The dialog is built before the emptiness check, so it exists even on the branch where it
        // is not shown.
        ImageViewerDialog viewer = new ImageViewerDialog<>(context, viewerData);
        // The list holds exactly one URL here, so the warning branch only guards the viewer's rule
        // that an empty list is not shown.
        if (!urls.isEmpty()) {
            // Sets the viewer's animateOpen flag before its dialog is shown.
            viewer.animateOpen = true;
            viewer.dialog.show();
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }
}
