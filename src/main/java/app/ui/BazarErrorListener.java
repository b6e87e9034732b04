package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.bazar;

/**
 * Network-failure handler for the bazar screen; it stops the loader and shows a toast.
 */
public final class BazarErrorListener implements x3.p_2.a_2 {
    public final bazar screen;

    @Override
    public final void f(x3.t_2 volleyError) {
        volleyError.printStackTrace();
        screen.loader.a();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public BazarErrorListener(bazar bazar) {
        this.screen = bazar;
    }
}
