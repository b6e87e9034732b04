/*
 * This class follows the same pattern as ResultDispatcher: one class implements many callback
 * interfaces and casts its stored target as each callback requires. kind chooses a branch only in
 * accept, onActivityResult, onErrorResponse and onResponse; the other methods ignore it and assume
 * a fixed target type. The callbacks cover media3 display refresh and cue delivery, datatransport
 * scheduling and store upkeep, Firebase wake-lock release, activity results for several screens,
 * and Volley responses that load HTML into WebViews or report network errors.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.transactions;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.WakeLockHolder;

import app.ui.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements ListenerSet.Event, Consumer, VideoFrameReleaseHelper.DisplayHelper.Listener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, OnCompleteListener, ActivityResultCallback, Response.ErrorListener, Response.Listener {
    // Selects which screen or component this shared callback serves.
    public final int kind;
    /**
     * Its type depends on both kind and the interface method called. For example, it is a
     * VideoFrameReleaseHelper for onDefaultDisplayChanged and a WorkInitializer for execute.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Works out the vsync period in nanoseconds from the display refresh rate, and sets the offset
     * to 80% of that period. Example: at 60 Hz, 1e9 / 60 truncates to 16666666 ns, and (16666666 *
     * 80) / 100 = 13333332 ns. Multiplying before dividing keeps integer precision.
     */
    public final void onDefaultDisplayChanged(Display display) {
        long offset;
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        helper.getClass();
        if (display != null) {
            // The long cast drops any fractional nanoseconds.
            long vsyncDuration = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = vsyncDuration;
            offset = (vsyncDuration * 80) / 100;
        } else {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // If the display is unknown, both the duration and the offset become C.TIME_UNSET, so
            // they stay consistent with each other.
            offset = C.TIME_UNSET;
            helper.vsyncDurationNs = C.TIME_UNSET;
        }
        helper.vsyncOffsetNs = offset;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 2 passes the target Exception to each EventDispatcher through
            // drmSessionManagerError.
            case 2:
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) this.target);
                return;
            default:
                bandwidth.BandwidthTracker tracker = (bandwidth.BandwidthTracker) this.target;
                bandwidth.TransferSample sample = (bandwidth.TransferSample) obj;
                tracker.getClass();
                long sampleValue = sample.value;
                tracker.getClass();
                throw null;
        }
    }

    /**
     * ListenerSet calls this once for each listener, and each listener gets the same CueGroup
     * target through onCues.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onCues((CueGroup) this.target);
    }

    /**
     * Only resultCode Activity.RESULT_OK triggers any action. Unmatched kinds fall to
     * default, which expects a transactions target.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 9: {
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike the other cases, this one falls through to the shared return, but the
                    // outcome is the same.
                    mainActivity.reload();
                }
                return;
            }
            case 12: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    withdrawDetails.reload();
                    return;
                }
                return;
            }
            case 13: {
                betting betting = (betting) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    betting.reload();
                    return;
                }
                return;
            }
            case 14: {
                charts charts = (charts) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    charts.reload();
                    return;
                }
                return;
            }
            case 16: {
                jodi_bulk jodi_bulk = (jodi_bulk) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    jodi_bulk.reload();
                    return;
                }
                return;
            }
            case 17: {
                login login = (login) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    // The login completes under the same rule as signup in ResultDispatcher: a
                    // data Intent whose verification extra equals exactly "success".
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        // Saves the mobile number, the login flag, the name and the email under
                        // appkey through one Editor, and applies after each put.
                        SharedPreferences.Editor edit = login.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                        edit.putString("mobile", login.mobileInput.getText().toString()).apply();
                        edit.putString("login", "true").apply();
                        edit.putString("name", login.userName).apply();
                        edit.putString("email", login.userEmail).apply();
                        // An empty pendingUsername sends the user to MainActivity2. Any other
                        // value sends them to LoginUsername to finish setup.
                        if (login.pendingUsername.equals("")) {
                            intent = new Intent(login.getApplicationContext(), MainActivity2.class);
                        } else {
                            intent = new Intent(login.getApplicationContext(), LoginUsername.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        login.startActivity(intent);
                        // Calling finish removes login from the back stack, so pressing back after
                        // sign-in does not return to it.
                        login.finish();
                        return;
                    }
                    return;
                }
                return;
            }
            case 19: {
                single_bet single_bet = (single_bet) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    single_bet.reload();
                    return;
                }
                return;
            }
            case 20: {
                thankyou thankyou = (thankyou) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    thankyou.reload();
                    return;
                }
                return;
            }
            // This branch catches every kind except 9, 12, 13, 14, 16, 17, 19 and 20.
            default: {
                transactions transactions = (transactions) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    transactions.reload();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Loads every active TransportContext from the store and schedules each one with attempt
     * number 1. An empty store schedules nothing.
     */
    @Override
    public final Object execute() {
        WorkInitializer startup = (WorkInitializer) this.target;
        for (TransportContext context : startup.store.loadActiveContexts()) {
            startup.scheduler.schedule(context, 1);
        }
        return null;
    }

    /**
     * Operates on the database it is given. It first deletes every row in log_event_dropped, then
     * sets last_metrics_upload_ms to the store clock's current time, which is concatenated into
     * the SQL as a long.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        store.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 10 and the default branch match the screens (Notifications and earn) whose
        // successful responses ResultDispatcher.onResponse handles under the same kinds.
        switch (kind) {
            case 10: {
                Notifications notifications = (Notifications) target;
                error.printStackTrace();
                notifications.progressDialog.dismiss();
                Toast.makeText(notifications, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                earn earn = (earn) target;
                error.printStackTrace();
                earn.progressDialog.dismiss();
                Toast.makeText(earn, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Runs whether the Task succeeded or failed, and releases the wake lock tied to the target
     * Intent.
     */
    @Override
    public final void onComplete(Task task) {
        WakeLockHolder.completeWakefulIntent((Intent) this.target);
    }

    @Override
    public final void onResponse(Object obj) {
        // Kind 11 loads content into the Videos WebView. Every other kind loads it into the notice
        // WebView.
        switch (kind) {
            case 11: {
                Videos videos = (Videos) target;
                String body = (String) obj;
                videos.progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(body);
                    // The content string is rendered as UTF-8 HTML with no base URL. A missing
                    // content key throws and shows the error dialog instead.
                    videos.webView.loadDataWithBaseURL(null, response.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    videos.progressDialog.dismiss();
                    try {
                        // The error dialog parses the body again. A body that is not JSON gets the
                        // dialog's generic message.
                        AppHelper.showErrorDialog(videos, new JSONObject(body));
                    } catch (JSONException parseError) {
                        AppHelper.showErrorDialog(videos, new JSONObject());
                    }
                }
                return;
            }
            default: {
                // Same flow as the Videos branch. In the failure path, though, the progress dialog
                // stays up until after the error dialog is built.
                notice notice = (notice) target;
                String body = (String) obj;
                notice.progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(body);
                    notice.webView.loadDataWithBaseURL(null, response.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        AppHelper.showErrorDialog(notice, new JSONObject(body));
                    } catch (JSONException parseError) {
                        AppHelper.showErrorDialog(notice, new JSONObject());
                    }
                    // Here the progress dialog is hidden only after the error dialog is built.
                    notice.progressDialog.dismiss();
                }
                return;
            }
        }
    }
}
