package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;

/**
 * Shared callback for the splash screen: as an error callback it surfaces
 * connection failures; on task completion it stores the "delhi" flag and
 * either passes the saved session to FirebaseMessaging or redirects to login.
 */
public final class SplashErrorListener implements Response.ErrorListener, OnCompleteListener {
    public final splash splashScreen;

    public SplashErrorListener(splash splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * This handler only reports the failure; the splash screen stays open and no navigation
     * happens.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Only the stack trace and a toast happen here. There is no loader to hide on this screen.
        error.printStackTrace();
        Toast.makeText(splashScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete(Task task) {
        // The "delhi" flag is stored as "1" whenever the task completes, before the session is
        // checked.
        app.util.ViewHelpers.putString(splashScreen.prefs, "delhi", "1");
        // "session" is read from the "appkey" preferences. When a session is present the flow
        // continues through FirebaseMessaging, and when it is absent the login screen opens.
        if (splashScreen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null) != null) {
            // The response listener passes 0 here and this path passes 1, so
            // SplashLockScreenListener can tell the two callers apart.
            FirebaseMessaging.getInstance().subscribeToTopic(splashScreen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null)).addOnCompleteListener(new SplashLockScreenListener(splashScreen, 1));
            // Returning skips starting login and finishing the splash screen.
            return;
        }
        Intent intent = new Intent(splashScreen.getApplicationContext(), login.class);
        // The setFlags call on the next line replaces these flags with NEW_TASK alone, so
        // CLEAR_TOP does not take effect.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Calling finish after startActivity removes the splash from the back stack, so Back from
        // login does not return to it.
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
