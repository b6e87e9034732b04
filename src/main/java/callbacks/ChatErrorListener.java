package callbacks;

import android.widget.Toast;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;

import java.util.Iterator;
import java.util.Map;

import app.ui.ProgressDialogHelper;

import r1.b_2;

/**
 * kind selects the branch in e and onErrorResponse. target and payload must match the types that branch casts
 * them to.
 */
public final class ChatErrorListener implements m1.n_2.a_2, d6.b_2.a_2, com.android.volley.Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    @Override
    public final void b(Object object) {
        // All branches are identical null checks on the listener.
        switch (kind) {
            case 0:
                ((b_2) object).getClass();
                return;
            case 1:
                ((b_2) object).getClass();
                return;
            case 2:
                ((b_2) object).getClass();
                return;
            default:
                ((b_2) object).getClass();
                return;
        }
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 4:
                b6.j_2 worker = (b6.j_2) target;
                v5.s_2 context = (v5.s_2) payload;
                return worker.c.q(context);
            default:
                b6.j_2 owner = (b6.j_2) target;
                Map map = (Map) payload;
                owner.getClass();
                // Each entry's Integer count is widened to long and reported with reason
                // INVALID_PAYLOD and the entry key. An empty map reports nothing, and this branch
                // always returns null.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    long count = ((Integer) entry.getValue()).intValue();
                    y5.c_2.a_2 reason = y5.c_2.a_2.INVALID_PAYLOD;
                    owner.i.w(count, reason, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        switch (kind) {
            case 6:
                ChatScreen screen = (ChatScreen) target;
                // The dialog comes from payload, not from the screen, so the one passed at
                // construction is the one hidden.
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

    public ChatErrorListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
}
