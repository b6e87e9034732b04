/*
 * A single callback class implements many library and app listener interfaces, and for each one it
 * casts the stored target, and often the argument, to the type that callback serves. The
 * constructor fixes kind and target for the object's lifetime. Only onActivityResult, onResponse
 * and onErrorResponse switch on kind to choose a screen; every other method ignores kind and
 * assumes target has one fixed type. If kind, the target's type and the interface the instance is
 * registered under do not agree, the mismatch shows up as a ClassCastException when the callback
 * fires. The callbacks change screens by writing their fields directly (page, progressDialog,
 * recyclerView, submitLayout) and by calling their reload-style methods.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.PaginationView;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_panna_bulk;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.NotificationHistoryAdapter;
import app.util.FormHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultDispatcher implements ListenerSet.Event, playback.SourceEvents.Listener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, OnSuccessListener, OnCompleteListener, ActivityResultCallback, Response.Listener, Response.ErrorListener, PaginationView.PositionListener {
    // Selects which screen or component this shared callback serves.
    public final int kind;
    /**
     * The object each callback acts on. Its required type depends on both kind and the interface
     * method called: for example a passbook for onPositionChanged, a Map for apply and an Uploader
     * for execute.
     */
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pagination callback. The page is written before reload is called, so anything reload reads
     * from page already sees the new position.
     */
    @Override
    public final void onPositionChanged(int position) {
        ((passbook) this.target).page = position;
        ((passbook) this.target).reload();
    }

    /**
     * Groups cursor rows into the target map. Column 0 is the long key, and columns 1 and 2 build
     * one Metadata added to that key's Set. The result is the change to the map, so the method
     * returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // An empty cursor leaves the map unchanged. Rows are read in cursor order until moveToNext
        // returns false.
        while (cursor.moveToNext()) {
            long contextId = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(contextId));
            // The set is created the first time a key appears, and later rows with that key reuse
            // it. Example: rows (5,a,x), (5,b,y), (7,c,z) give 5 → {(a,x),(b,y)} and 7 → {(c,z)}.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(contextId), set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * ListenerSet calls this once for each registered listener, and each listener gets the same
     * PlayerSnapshot target through onSnapshotChanged.
     */
    @Override
    public final void invoke(Object obj) {
        player.PlayerSnapshot snapshot = (player.PlayerSnapshot) this.target;
        Player.Listener listener = (Player.Listener) obj;
        listener.onSnapshotChanged(snapshot);
    }

    /**
     * Handles the result of a launched activity. Every case acts only when resultCode is
     * Activity.RESULT_OK. Any other result, including a cancel, is ignored. Unmatched kinds fall
     * to default, so the target there must be a single_panna_bulk.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // Each case casts target to its own screen type, so a kind must always be paired with a
        // target of the matching class.
        switch (this.kind) {
            case 7: {
                AllinOne allinOne = (AllinOne) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    allinOne.reload();
                    return;
                }
                return;
            }
            case 8: {
                GameHistory gameHistory = (GameHistory) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    gameHistory.reload();
                    return;
                }
                return;
            }
            case 9: {
                GameSelection gameSelection = (GameSelection) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    gameSelection.reload();
                    return;
                }
                return;
            }
            case 15: {
                funds funds = (funds) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    funds.reload();
                    return;
                }
                return;
            }
            case 16: {
                group_jodi group_jodi = (group_jodi) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    group_jodi.reload();
                    return;
                }
                return;
            }
            case 17: {
                halfsangam halfsangam = (halfsangam) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    halfsangam.reload();
                    return;
                }
                return;
            }
            case 18: {
                language language = (language) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                // Case 18 needs two conditions: a RESULT_OK result and the app-wide
                // AppLockApplication.isLocked flag. If either is false, nothing happens.
                if (resultCode == Activity.RESULT_OK && AppLockApplication.isLocked) {
                    SharedPreferences sharedPreferences = language.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                    // No dialog appears when is_pin_asked is "true" and mpin is empty. Missing
                    // keys default to "", so if is_pin_asked is absent the session dialog is still
                    // shown. Example: is_pin_asked "true" with mpin "" returns here, while
                    // is_pin_asked "true" with any non-empty mpin shows the dialog.
                    if (sharedPreferences.getString("is_pin_asked", "").equals("true") && sharedPreferences.getString("mpin", "").equals("")) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(language);
                    View dialogView = LayoutInflater.from(language).inflate(R.layout.session_msg, null);
                    TextView closeText = (TextView) dialogView.findViewById(R.id.close);
                    AlertDialog dialog = FormHelpers.buildDialog(builder, dialogView, false);
                    closeText.setOnClickListener(new DialogConfirmClick(language, dialog, 9));
                    // The window background is made transparent, so only the inflated session_msg
                    // layout is drawn around the dialog content.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                return;
            }
            case 21: {
                signup signup = (signup) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Signup completes only when all of these hold: a data Intent is present, it
                    // has a verification extra, and that extra equals exactly "success". Any other
                    // value, or a missing Intent, does nothing.
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        signup.completeSignup();
                        return;
                    }
                    return;
                }
                return;
            }
            // This branch catches every kind except 7, 8, 9, 15, 16, 17, 18 and 21.
            default: {
                single_panna_bulk single_panna_bulk = (single_panna_bulk) this.target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    single_panna_bulk.reload();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Runs whether the Task succeeded or failed, and cancels the target ScheduledFuture.
     * cancel(false) lets a run that has already started finish, instead of interrupting it.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Topic sync runs only when auto-init is enabled. An explicit autoInitEnabled value wins. When
     * it is null, the app's data collection setting decides, read under that config's own lock.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        boolean booleanValue;
        synchronized (autoInit) {
            // initialize runs first, inside the same lock, so autoInitEnabled is read after it and
            // without a concurrent change.
            autoInit.initialize();
            Boolean bool = autoInit.autoInitEnabled;
            if (bool != null) {
                booleanValue = bool;
            } else {
                FirebaseApp app = autoInit.this$0.firebaseApp;
                // The FirebaseApp is checked for deletion before its data collection config is
                // read. Two locks are nested here: autoInit, then config.
                app.checkNotDeleted();
                DataCollectionConfigStorage config = app.dataCollectionConfigStorage.get();
                synchronized (config) {
                    booleanValue = config.dataCollectionDefaultEnabled;
                }
            }
        }
        // Both locks are released before the topic sync starts.
        if (booleanValue) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Kind 10 serves the Notifications screen. Every other kind is treated as the earn screen.
        switch (kind) {
            case 10:
                Notifications notifications = (Notifications) target;
                Log.e("res", (String) obj);
                // The progress dialog is dismissed before parsing, so it closes on success and on
                // failure alike.
                notifications.progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject((String) obj);
                    // lastNotificationId is read before data. A body without it throws, skips the
                    // list entirely and takes the empty-adapter path below.
                    notifications.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("new_notification", jsonObject.getString("lastNotificationId")).apply();
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> messages = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    // A body with no data key gives three empty lists rather than an error. Every
                    // item must have date, title and notification. If one is missing, the whole
                    // response falls to the catch block and an empty list is shown.
                    if (jsonObject.has("data")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            dates.add(item.getString("date"));
                            titles.add(item.getString("title"));
                            messages.add(item.getString("notification"));
                        }
                    }
                    // The three lists run in parallel: index i of dates, messages and titles all
                    // come from the same item.
                    NotificationHistoryAdapter notificationHistoryAdapter = new NotificationHistoryAdapter(dates, messages, titles);
                    // A GridLayoutManager with span count 1 lays the notifications out in a single
                    // column.
                    notifications.recyclerView.setLayoutManager(new GridLayoutManager(notifications, 1));
                    notifications.recyclerView.setAdapter(notificationHistoryAdapter);
                    return;
                } catch (JSONException e) {
                    // On any JSON failure, an empty adapter replaces whatever list was shown
                    // before the error dialog appears.
                    NotificationHistoryAdapter emptyAdapter = new NotificationHistoryAdapter(new ArrayList(), new ArrayList(), new ArrayList());
                    app.util.ViewHelpers.setGridLayout(1, notifications.recyclerView);
                    notifications.recyclerView.setAdapter(emptyAdapter);
                    e.printStackTrace();
                    notifications.progressDialog.dismiss();
                    try {
                        // The error dialog parses the same body again. A body that is not JSON at
                        // all gets the dialog's generic message.
                        AppHelper.showErrorDialog(notifications, new JSONObject((String) obj));
                        return;
                    } catch (JSONException parseError) {
                        AppHelper.showErrorDialog(notifications, new JSONObject());
                        return;
                    }
                }
            // Every path in case 10 returns, so control never falls through into this earn branch.
            default:
                earn earn = (earn) target;
                String body = (String) obj;
                // The dialog is dismissed first, so it closes even when the body is not valid
                // JSON.
                earn.progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(body);
                    // success is compared to "1" ignoring case. Only then is the submit layout
                    // hidden.
                    if (response.getString("success").equalsIgnoreCase("1")) {
                        Toast.makeText(earn, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        earn.submitLayout.setVisibility(View.GONE);
                    } else {
                        // Both branches show the server's msg. Only the success branch also hides
                        // the submit layout.
                        Toast.makeText(earn.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    earn.progressDialog.dismiss();
                    return;
                }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 11 is ResultHistory, 12 is SubmitIdea, and every other kind is ledger. All three
        // branches do the same thing: log the error, dismiss the progress dialog and show the
        // connection toast.
        switch (kind) {
            case 11: {
                ResultHistory resultHistory = (ResultHistory) target;
                error.printStackTrace();
                resultHistory.progressDialog.dismiss();
                Toast.makeText(resultHistory, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                error.printStackTrace();
                submitIdea.progressDialog.dismiss();
                Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                ledger ledger = (ledger) target;
                error.printStackTrace();
                ledger.progressDialog.dismiss();
                Toast.makeText(ledger, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Runs as a critical section under SynchronizationGuard and asks the Uploader's event store to
     * clean up. No result is needed, so it returns null.
     */
    @Override
    public final Object execute() {
        ((Uploader) this.target).eventStore.cleanUp();
        return null;
    }
}
