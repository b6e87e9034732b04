package app.callbacks;

import android.app.AlertDialog;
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
import androidx.appcompat.widget.y0;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback object serving many screens and components. The owner passes a kind and a target.
 * Each interface method casts target to the type it expects, and methods that switch on kind pick
 * that type from it. A kind paired with the wrong target fails with a ClassCastException only when
 * the callback fires. Methods without a switch treat target the same whatever kind holds.
 */
public final class ResultDispatcher implements ListenerSet.Event, playback.SourceEvents.Listener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, OnSuccessListener, OnCompleteListener, ActivityResultCallback, Response.Listener, Response.ErrorListener, PaginationView.PositionListener {
    // Selects which screen or component this shared callback serves.
    public final int kind;
    /**
     * The object the callback acts on. Its type must match what the invoked method and, where it
     * switches, the kind expect.
     */
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The page is stored before reload so the reload uses the newly selected position.
     */
    @Override
    public final void onPositionChanged(int position) {
        ((passbook) this.target).page = position;
        ((passbook) this.target).reload();
    }

    /**
     * Groups cursor rows into the supplied map by the context id in column 0. Columns 1 and 2
     * become one metadata entry in that id's set. An empty cursor leaves the map unchanged. Ids
     * already in the map get entries added to their existing set.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long contextId = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(contextId));
            // The first row for an id creates its set, so later rows with the same id collect in
            // one place.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(contextId), set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Passes the snapshot held as target to each listener this event is applied to.
     */
    @Override
    public final void invoke(Object obj) {
        player.PlayerSnapshot snapshot = (player.PlayerSnapshot) this.target;
        Player.Listener listener = (Player.Listener) obj;
        listener.onSnapshotChanged(snapshot);
    }

    /**
     * Handles the result of a launched activity. Every case acts only when resultCode is -1,
     * Activity.RESULT_OK. Any other result, including a cancel, is ignored. Unmatched kinds fall
     * to default, so the target there must be a single_panna_bulk.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 7: {
                AllinOne allinOne = (AllinOne) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = AllinOne.screenCode;
                allinOne.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    allinOne.reload();
                    return;
                }
                return;
            }
            case 8: {
                GameHistory gameHistory = (GameHistory) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = GameHistory.screenCode;
                gameHistory.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    gameHistory.reload();
                    return;
                }
                return;
            }
            case 9: {
                GameSelection gameSelection = (GameSelection) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = GameSelection.screenCode;
                gameSelection.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    gameSelection.reload();
                    return;
                }
                return;
            }
            case 15: {
                funds funds = (funds) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = funds.screenCode;
                funds.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    funds.reload();
                    return;
                }
                return;
            }
            case 16: {
                group_jodi group_jodi = (group_jodi) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = group_jodi.screenCode;
                group_jodi.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    group_jodi.reload();
                    return;
                }
                return;
            }
            case 17: {
                halfsangam halfsangam = (halfsangam) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = halfsangam.screenCode;
                halfsangam.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    halfsangam.reload();
                    return;
                }
                return;
            }
            case 18: {
                language language = (language) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = language.screenCode;
                language.getClass();
                int resultCode = result.getResultCode();
                // The session dialog is considered only when the app-lock flag is set.
                if (resultCode == -1 && AppLockApplication.isLocked) {
                    String baseUrl = AppHelper.BASE_URL;
                    SharedPreferences sharedPreferences = language.getSharedPreferences("appkey", 0);
                    // No dialog is shown while a PIN has been asked for but none is stored yet.
                    if (sharedPreferences.getString("is_pin_asked", "").equals("true") && sharedPreferences.getString("mpin", "").equals("")) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(language);
                    View inflate = LayoutInflater.from(language).inflate(R.layout.session_msg, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.close);
                    AlertDialog dialog = y0.i(builder, inflate, false);
                    textView.setOnClickListener(new DialogConfirmClick(language, dialog, 9));
                    // A transparent window background leaves only the inflated session_msg layout
                    // visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                return;
            }
            case 21: {
                signup signup = (signup) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = signup.screenCode;
                signup.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    Intent intent = result.getData();
                    // Signup completes only when the returned intent carries verification equal to
                    // "success". A null intent or a missing extra does nothing.
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        signup.completeSignup();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                single_panna_bulk single_panna_bulk = (single_panna_bulk) this.target;
                ActivityResult result = (ActivityResult) obj;
                int screenCode = single_panna_bulk.screenCode;
                single_panna_bulk.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    single_panna_bulk.reload();
                    return;
                }
                return;
            }
        }
    }

    /**
     * cancel(false) lets a run already in progress finish and only stops later runs.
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
            autoInit.initialize();
            Boolean bool = autoInit.autoInitEnabled;
            if (bool != null) {
                booleanValue = bool;
            } else {
                FirebaseApp app = autoInit.this$0.firebaseApp;
                app.checkNotDeleted();
                DataCollectionConfigStorage config = app.dataCollectionConfigStorage.get();
                synchronized (config) {
                    booleanValue = config.dataCollectionDefaultEnabled;
                }
            }
        }
        if (booleanValue) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    /**
     * Handles a string response body. The target type follows kind, with earn as the default.
     */
    @Override
    public final void onResponse(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        Integer num = 0;
        switch (i) {
            case 10:
                Notifications notifications = (Notifications) obj2;
                int screenCode = Notifications.screenCode;
                notifications.getClass();
                Log.e("res", (String) obj);
                notifications.progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject((String) obj);
                    String str = AppHelper.BASE_URL;
                    // lastNotificationId is read before the list, so a body without it goes to the
                    // error path even if data is present.
                    notifications.getSharedPreferences("appkey", 0).edit().putString("new_notification", jsonObject.getString("lastNotificationId")).apply();
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> messages = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    // A missing data array yields an empty list, not an error.
                    if (jsonObject.has("data")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The three lists stay index-aligned because each item adds to all three.
                        // One item lacking date, title or notification drops the whole list
                        // through the catch.
                        while (jsonArray.length() > num.intValue()) {
                            JSONObject item = jsonArray.getJSONObject(num.intValue());
                            dates.add(item.getString("date"));
                            titles.add(item.getString("title"));
                            messages.add(item.getString("notification"));
                            num = Integer.valueOf(num.intValue() + 1);
                        }
                    }
                    NotificationHistoryAdapter notificationHistoryAdapter = new NotificationHistoryAdapter(dates, messages, titles);
                    notifications.recyclerView.setLayoutManager(new GridLayoutManager(notifications, 1));
                    notifications.recyclerView.setAdapter(notificationHistoryAdapter);
                    return;
                } catch (JSONException e) {
                    // On a parse failure the list is replaced with an empty adapter before the
                    // error dialog is shown.
                    NotificationHistoryAdapter notificationHistoryAdapter2 = new NotificationHistoryAdapter(new ArrayList(), new ArrayList(), new ArrayList());
                    androidx.activity.p_2.q(1, notifications.recyclerView);
                    notifications.recyclerView.setAdapter(notificationHistoryAdapter2);
                    e.printStackTrace();
                    notifications.progressDialog.dismiss();
                    Object baseUrl = AppHelper.BASE_URL;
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
            default:
                earn earn = (earn) obj2;
                String str3 = (String) obj;
                earn.progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(str3);
                    // success is compared to "1" ignoring case. Only then is the submit layout
                    // hidden with 8, View.GONE.
                    if (response.getString("success").equalsIgnoreCase("1")) {
                        Toast.makeText(earn, response.getString("msg"), 0).show();
                        earn.submitLayout.setVisibility(8);
                    } else {
                        Toast.makeText(earn.getApplicationContext(), response.getString("msg"), 0).show();
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    earn.progressDialog.dismiss();
                    return;
                }
        }
    }

    /**
     * Every kind logs, hides the progress dialog and shows a short toast. The default target is
     * ledger.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11: {
                ResultHistory resultHistory = (ResultHistory) obj;
                int screenCode = ResultHistory.screenCode;
                resultHistory.getClass();
                error.printStackTrace();
                resultHistory.progressDialog.dismiss();
                Toast.makeText(resultHistory, "Check your internet connection", 0).show();
                return;
            }
            case 12: {
                SubmitIdea submitIdea = (SubmitIdea) obj;
                int screenCode = SubmitIdea.screenCode;
                submitIdea.getClass();
                error.printStackTrace();
                submitIdea.progressDialog.dismiss();
                Toast.makeText(submitIdea, "Check your internet connection", 0).show();
                return;
            }
            default: {
                ledger ledger = (ledger) obj;
                int screenCode = ledger.screenCode;
                ledger.getClass();
                error.printStackTrace();
                ledger.progressDialog.dismiss();
                Toast.makeText(ledger, "Check your internet connection", 0).show();
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        ((Uploader) this.target).eventStore.cleanUp();
        return null;
    }
}
