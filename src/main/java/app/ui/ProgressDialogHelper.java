package app.ui;

import android.app.Dialog;
import android.widget.ImageView;

import com.naseeb.live.R;

/**
 * Non-cancelable loading dialog that shows an animated image.
 */
public final class ProgressDialogHelper {
    public final f.d_2 activity;
    public Dialog progressDialog;

    public ProgressDialogHelper(f.d_2 activity) {
        this.activity = activity;
    }

    public final void dismiss() {
        // Must be called after show(); otherwise progressDialog is null and this throws.
        this.progressDialog.dismiss();
    }

    /**
     * Each call makes a new Dialog. Calling it twice leaves the first one open and no longer
     * referenced.
     */
    public final void show() {
        f.d_2 mainActivity = this.activity;
        this.progressDialog = new Dialog(mainActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        this.progressDialog.requestWindowFeature(1);
        this.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setContentView(R.layout.progress);
        v4.d_2 target = new v4.d_2((ImageView) this.progressDialog.findViewById(R.id.custom_loading_imageView));
        u4.a_2 request = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(mainActivity).g(mainActivity).l(R.drawable.loadgid).i();
        com.bumptech.glide.k_2 transformed = (com.bumptech.glide.k_2) request.r(l4.k_2.c, new l4.h_2());
        transformed.y(target, transformed);
        // The image load is queued before show(), and the animation appears once it is ready.
        this.progressDialog.show();
    }
}
