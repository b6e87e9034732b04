/*
 * Serves several screens as both an activity-result callback and a Task completion listener. The
 * kind value picks the branch and the screen type that target is cast to. Activity results for
 * kind 0, kind 1 and anything else call reload or onResultOk, and only on RESULT_OK. Task
 * completion for kind 2 records a preference on the splash screen, then subscribes to the
 * "starline" messaging topic and chains a further listener. Other kinds set the starline flag on
 * starline_timings. Kind must match target's class, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;

public final class GameTopicListener implements ActivityResultCallback, OnCompleteListener {

    public final int kind;
    public final AppCompatActivity target;

    public GameTopicListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 arriving here falls into the default branch and is cast to starline_games.
     */
    @Override
    public final void onActivityResult(Object object) {
        switch (kind) {
            case 0: { // passbook
                passbook passbook = (passbook) target;
                ActivityResult result = (ActivityResult) object;
                // Cancelled or other results are ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    passbook.reload();
                }
                return;
            }
            case 1: { // profile
                profile profile = (profile) target;
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    profile.onResultOk();
                }
                return;
            }
            default: { // starline_games
                starline_games starlineGames = (starline_games) target;
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    starlineGames.onResultOk();
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 2: { // splash
                splash splash = (splash) target;
                splash.prefs.edit().putString("result", "1").apply();
                // The subscription starts after "result" has been queued for writing, and its
                // completion goes to SplashResponseListener.
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SplashResponseListener(splash));
                return;
            }
            default: // starline_timings
                ((starline_timings) target).appPrefs.edit().putString("starline", "1").apply();
                return;
        }
    }

}
