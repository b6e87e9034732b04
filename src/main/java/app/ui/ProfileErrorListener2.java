package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.profile;

/**
 * Profile network error handler; it hides the progress dialog so the screen does not stay blocked.
 */
public final class ProfileErrorListener2 implements x3.p_2.a_2 {
    public final profile screen;

    public ProfileErrorListener2(profile profileScreen) {
        this.screen = profileScreen;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        profile profileScreen = this.screen;
        profileScreen.progressDialog.hideDialog();
        Toast.makeText(profileScreen, "Check your internet connection", 0).show();
    }
}
