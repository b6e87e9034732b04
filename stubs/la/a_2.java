// Stand-in for StfalconImageViewer's ImageViewerDialog (obfuscated la.a_2, not served): a full-screen dialog showing the first image.
package la;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a_2<T> {
    // The dialog to show.
    public final Dialog a;
    // Whether opening is animated; this stand-in does not animate.
    public boolean c;

    /**
     * Builds the dialog; a String first image is taken as a URL and loaded with Glide.
     */
    public a_2(Context context, ka.a_2<T> data) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        a.setContentView(imageView);
        if (!data.images.isEmpty() && data.images.get(0) instanceof String) {
            Glide.with(context).load((String) data.images.get(0)).into(imageView);
        }
    }
}
