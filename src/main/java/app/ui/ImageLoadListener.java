package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a chat image's loading bar once Glide is done with it, whether the image loaded or not.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    /**
     * One listener per image load, tied to that row's progress bar.
     */
    public ImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // GONE rather than INVISIBLE, so the bar no longer takes up layout space.
        progressBar.setVisibility(View.GONE);
        // false lets Glide go on and show its error placeholder, if any.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // false lets Glide put the image into the view.
        return false;
    }
}
