// Stand-in for StfalconImageViewer's ImageViewerDialog (not served): a full-screen dialog showing the first image.
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;

public class ImageViewerDialog<T> {
    // The dialog to show.
    public final Dialog dialog;
    // Whether opening is animated; this stand-in does not animate.
    public boolean animateOpen;

    /**
     * Builds the dialog; a String first image is taken as a URL and loaded with Glide.
     */
    public ImageViewerDialog(Context context, BuilderData<T> data) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        // Non-String images stay blank here; the library loads any image through its ImageLoader.
        if (!data.images.isEmpty() && data.images.get(0) instanceof String) {
            Glide.with(context).load((String) data.images.get(0)).into(imageView);
        }
    }
}
