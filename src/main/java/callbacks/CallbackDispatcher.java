/*
 * One class serves as the callback object for many unrelated listener interfaces, holding only an
 * int kind and an Object target fixed at construction. Each callback casts target, and usually its
 * argument, to the types it expects; there is no shared state beyond these two fields. Activity
 * results reach a screen's onResultOk, Volley errors dismiss a progress dialog and mostly toast, a
 * Volley reply may hide the earn screen's submit layout, and method a turns an IME commitContent
 * call from CommitContentWrapper into a content info handed to e0_2.i.
 */
package callbacks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.extractor.text.CuesWithTiming;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.withdraw;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsSubscriber;

import java.util.List;

import app.callbacks.e0_2;

import m8.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import r0.g_2;
import r0.h_2;


/**
 * Single dispatcher for many callback interfaces. kind picks the branch in b, onActivityResult
 * and onErrorResponse, and target must be of the type that branch casts to, or a
 * ClassCastException is thrown. The remaining callbacks ignore kind.
 */
public final class CallbackDispatcher implements g_2, ListenerSet.Event, MediaCodecUtil.ScoreProvider, Consumer, SuccessContinuation, OnCompleteListener, ActivityResultCallback, Response.ErrorListener, Response.Listener {
    /**
     * Values used are 1 and 2 in invoke, 8 to 25 in onActivityResult, and 12, 13 and 21 in
     * onErrorResponse; one number can mean different things per callback, e.g. 13 reaches Videos
     * on a Volley error but withdraw on an activity result.
     */
    public final int kind;
    /**
     * Cast afresh on every callback, so an instance must hold the one type its callback expects,
     * e.g. a ProgressDialog for kind 12 errors but a Videos screen for kind 13.
     */
    public final Object target;

    /**
     * Kind 1 passes target to onCues as the cue list and kind 2 passes it to onDeviceInfoChanged
     * as the DeviceInfo, both casting object to Player.Listener. Any other kind calls no listener
     * method and only casts object to AnalyticsListener.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 1:
                List list = (List) target;
                ((Player.Listener) object).onCues(list);
                return;
            case 2:
                DeviceInfo value = (DeviceInfo) target;
                ((Player.Listener) object).onDeviceInfoChanged(value);
                return;
            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) object).getClass();
                return;
        }
    }

    /**
     * Only the result code is read; any data Intent the ActivityResult carries is not passed on.
     */
    @Override
    public final void onActivityResult(Object object) {
        // Every branch has the same shape: only a RESULT_OK result reaches onResultOk, and any
        // other value is ignored. Any kind not listed, including unused numbers, falls to the
        // withdraw branch.
        switch (kind) {
            case 8:
                DepositHistory history = (DepositHistory) target;
                ActivityResult depositResult = (ActivityResult) object;
                if (depositResult.getResultCode() == Activity.RESULT_OK) {
                    history.onResultOk();
                }
                return;
            case 9:
                RedBracket bracket = (RedBracket) target;
                ActivityResult bracketResult = (ActivityResult) object;
                if (bracketResult.getResultCode() == Activity.RESULT_OK) {
                    bracket.onResultOk();
                }
                return;
            case 10:
                ResultHistory history2 = (ResultHistory) target;
                ActivityResult resultHistoryResult = (ActivityResult) object;
                if (resultHistoryResult.getResultCode() == Activity.RESULT_OK) {
                    history2.onResultOk();
                }
                return;
            case 11:
                TransferCoin coin = (TransferCoin) target;
                ActivityResult transferResult = (ActivityResult) object;
                if (transferResult.getResultCode() == Activity.RESULT_OK) {
                    coin.onResultOk();
                }
                return;
            case 14:
                Wallet wallet = (Wallet) target;
                ActivityResult walletResult = (ActivityResult) object;
                if (walletResult.getResultCode() == Activity.RESULT_OK) {
                    wallet.onResultOk();
                }
                return;
            case 15:
                bank_history history3 = (bank_history) target;
                ActivityResult bankResult = (ActivityResult) object;
                if (bankResult.getResultCode() == Activity.RESULT_OK) {
                    history3.onResultOk();
                }
                return;
            case 16:
                digit_based_jodi jodi = (digit_based_jodi) target;
                ActivityResult jodiResult = (ActivityResult) object;
                if (jodiResult.getResultCode() == Activity.RESULT_OK) {
                    jodi.onResultOk();
                }
                return;
            case 18:
                games gamesScreen = (games) target;
                ActivityResult gamesResult = (ActivityResult) object;
                if (gamesResult.getResultCode() == Activity.RESULT_OK) {
                    gamesScreen.onResultOk();
                }
                return;
            case 19:
                howot howotScreen = (howot) target;
                ActivityResult howotResult = (ActivityResult) object;
                if (howotResult.getResultCode() == Activity.RESULT_OK) {
                    howotScreen.onResultOk();
                }
                return;
            case 20:
                ledger ledgerScreen = (ledger) target;
                ActivityResult ledgerResult = (ActivityResult) object;
                if (ledgerResult.getResultCode() == Activity.RESULT_OK) {
                    ledgerScreen.onResultOk();
                }
                return;
            case 22:
                my_bids bidsScreen = (my_bids) target;
                ActivityResult bidsResult = (ActivityResult) object;
                if (bidsResult.getResultCode() == Activity.RESULT_OK) {
                    bidsScreen.onResultOk();
                }
                return;
            case 24:
                rate rateScreen = (rate) target;
                ActivityResult rateResult = (ActivityResult) object;
                if (rateResult.getResultCode() == Activity.RESULT_OK) {
                    rateScreen.onResultOk();
                }
                return;
            case 25:
                starline_markets starlineScreen = (starline_markets) target;
                ActivityResult starlineResult = (ActivityResult) object;
                if (starlineResult.getResultCode() == Activity.RESULT_OK) {
                    starlineScreen.onResultOk();
                }
                return;
            default:
                withdraw withdrawScreen = (withdraw) target;
                ActivityResult withdrawResult = (ActivityResult) object;
                if (withdrawResult.getResultCode() == Activity.RESULT_OK) {
                    withdrawScreen.onResultOk();
                }
                return;
        }
    }

    /**
     * kind is ignored; target must be an earn screen and object the Volley reply body as a String.
     */
    @Override
    public final void onResponse(Object object) {
        String response = (String) object;
        try {
            earn earnScreen = (earn) target;
            // The dialog is dismissed before parsing, so it closes even when the body is not JSON;
            // the catch dismisses it a second time on that path.
            earnScreen.progressDialog.dismiss();
            // success is compared as a string without regard to case, so "1" matches. A missing key
            // throws JSONException, which the catch below handles.
            if (new JSONObject(response).getString("success").equalsIgnoreCase("1")) {
                // Any success value other than "1" leaves the layout visible and shows nothing to
                // the user.
                earnScreen.submitLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((earn) target).progressDialog.dismiss();
        }
    }

    /**
     * kind is ignored; target is the Format being matched and object each MediaCodecInfo being
     * scored.
     */
    @Override
    public final int getScore(Object object) {
        Format format = (Format) target;
        MediaCodecInfo info = (MediaCodecInfo) object;
        String infoName = info.b;
        // The name may match either format.B or getAlternativeCodecMimeType(format). info.c runs
        // only when a name matches, because && short-circuits. The result is 1 or 0.
        boolean nameMatches = infoName.equals(format.B) || infoName.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        return nameMatches && info.c(format, false) ? 1 : 0;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            // Kinds 13, 21 and the default share one shape: hide the screen's loading dialog, then
            // show a short toast.
            case 12:
                ((ProgressDialog) target).dismiss();
                // Kind 12 shows no toast, and its target is the dialog itself rather than a screen
                // that holds one.
                error.printStackTrace();
                // The bytes are decoded with the platform default charset; a failure without a
                // reply (no connection, a timeout) has none.
                if (error.networkResponse != null) Log.e("error", new String(error.networkResponse.data));
                return;
            case 13:
                Videos videos = (Videos) target;
                error.printStackTrace();
                videos.progressDialog.dismiss();
                Toast.makeText(videos, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            case 21:
                login loginScreen = (login) target;
                error.printStackTrace();
                loginScreen.progressDialog.dismiss();
                Toast.makeText(loginScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                notice noticeScreen = (notice) target;
                error.printStackTrace();
                noticeScreen.progressDialog.dismiss();
                Toast.makeText(noticeScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Both values are stored as given, with no check that target suits kind.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The task is not inspected, so the flag is written after success and failure alike; kind is
     * ignored and target must be a DelhiJodiMarkets screen whose preferences receive "1" under
     * "delhi".
     */
    @Override
    public final void onComplete(Task task) {
        DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
        app.util.ViewHelpers.putString(delhiJodiMarkets.preferences, "delhi", "1");
    }

    /**
     * Used as a task continuation: target is the topic String and object the TopicsSubscriber
     * produced by the previous task; the task returned here is what any later continuation waits
     * on.
     */
    @Override
    public final Task then(Object object) {
        String topic = (String) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) object;
        // The task from scheduleTopicOperation is kept and returned unchanged.
        // startTopicsSyncIfNecessary() runs afterwards, and its effect is not waited on.
        Task task = subscriber.scheduleTopicOperation(new TopicOperation("S", topic));
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    @Override
    public final void accept(Object object) {
        CuesWithTiming item = (CuesWithTiming) object;
        ((w_2.a_2) target).c(item);
    }

    /**
     * Called by CommitContentWrapper.commitContent with the wrapped content info, the IME flags
     * and the extras bundle; target must be the View that receives the content.
     */
    public final boolean a(h_2 inputContentInfo, int flags, Bundle opts) {
        View mTarget = (View) target;

        // Bit 1 of flags is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, so this step
        // runs only when the IME asks for read access on API 25 or later.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Stops before any content is built, so nothing reaches the view on this path.
                return false;
            }
            Parcelable rawInfo = (Parcelable) inputContentInfo.a.b();
            // Extras are copied into a new Bundle, so adding the info below leaves the caller's
            // bundle as it was; null extras start from an empty bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            // The Parcelable from b() travels under this key so the receiving side can reach it
            // from the extras.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", rawInfo);
        }
        m0.c_2 contentInfo;
        // One clip with a single item is built and shared by both API branches.
        ClipData clip = new ClipData(inputContentInfo.a.a(),
                new ClipData.Item(inputContentInfo.a.c()));

        // At API 31 (S) and later one builder class is used and below it another; both get the
        // same clip, source value 2, e() result and extras, so only the class differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            m0.c_2.a_2 cCompat = new m0.c_2.a_2(clip, 2);
            cCompat.a(inputContentInfo.a.e());
            cCompat.setExtras(opts);

            contentInfo = cCompat.build();
        } else {
            m0.c_2.c_3 cForAndroid11 = new m0.c_2.c_3(clip, 2);
            cForAndroid11.a(inputContentInfo.a.e());
            cForAndroid11.setExtras(opts);

            contentInfo = cForAndroid11.build();
        }

        // Returns true only when the call returns null. On false, CommitContentWrapper falls back to
        // the wrapped connection.
        return e0_2.i(mTarget, contentInfo) == null;
    }
}
