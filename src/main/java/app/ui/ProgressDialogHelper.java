/*
 * Shows and hides a blocking, untitled loading dialog over an activity, with an animated image
 * loaded through Glide into the progress layout.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.naseeb.live.R;

public final class ProgressDialogHelper {
    public final AppCompatActivity activity;
    /**
     * Set only by show, so calling dismiss before show throws NullPointerException. Each show
     * makes a new dialog, and dismiss closes only the latest one.
     */
    public Dialog progressDialog;

    public ProgressDialogHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void dismiss() {
        this.progressDialog.dismiss();
    }

    public final void show() {
        this.progressDialog = new Dialog(activity);
        // The feature must be requested before setContentView.
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog can't be cancelled, so Back and outside taps leave it up until dismiss is
        // called.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setContentView(R.layout.progress);
        ImageView target = (ImageView) this.progressDialog.findViewById(R.id.custom_loading_imageView);
        Glide.with(activity).load(R.drawable.loadgid).into(target);
        this.progressDialog.show();
    }
}
