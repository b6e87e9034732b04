/*
 * Pairs a target with a second object, payload, and routes three callbacks by kind. As a
 * SynchronizationGuard critical section it works on an Uploader: kind 4 loads the event batch for
 * a TransportContext, and any other kind records dropped-event counts from a map. As a Volley
 * error listener it dismisses the payload's progress dialog and shows a toast on a chat screen.
 * invoke calls no listener method and only casts its argument.
 */
package callbacks;

import android.widget.Toast;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Iterator;
import java.util.Map;

import app.ui.ProgressDialogHelper;

/**
 * kind selects the branch in e and onErrorResponse. target and payload must match the types that branch casts
 * them to.
 */
public final class ChatErrorListener implements ListenerSet.Event, SynchronizationGuard.CriticalSection, com.android.volley.Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 0:
                ((AnalyticsListener) object).getClass();
                return;
            case 1:
                ((AnalyticsListener) object).getClass();
                return;
            case 2:
                ((AnalyticsListener) object).getClass();
                return;
            default:
                ((AnalyticsListener) object).getClass();
                return;
        }
    }

    /**
     * Runs as the guard's critical section; the value returned goes back to the guard's caller,
     * the loaded batch for kind 4 and null otherwise.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            case 4:
                Uploader worker = (Uploader) target;
                TransportContext context = (TransportContext) payload;
                return worker.eventStore.loadBatch(context);
            default:
                Uploader owner = (Uploader) target;
                Map map = (Map) payload;
                owner.getClass();
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Each value must be an Integer and is widened to long, and a null value
                    // throws NullPointerException; an entry ("a", 3) records three drops with
                    // reason INVALID_PAYLOD and "a" as the string argument.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    owner.clientHealthMetricsStore.recordLogEventDropped(count, reason, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Kind 6 goes to ChatScreen and any other kind to ChatStart; payload must be a
        // ProgressDialogHelper in both branches.
        switch (kind) {
            case 6:
                ChatScreen screen = (ChatScreen) target;
                ProgressDialogHelper screenDialog = (ProgressDialogHelper) payload;
                volleyError.printStackTrace();
                screenDialog.dismiss();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default:
                ChatStart start = (ChatStart) target;
                ProgressDialogHelper startDialog = (ProgressDialogHelper) payload;
                volleyError.printStackTrace();
                startDialog.dismiss();
                Toast.makeText(start, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Parameter order is target, kind, payload, unlike CallbackDispatcher, which takes kind first.
     */
    public ChatErrorListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
