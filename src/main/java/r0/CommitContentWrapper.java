/*
 * Wraps an InputConnection so content an IME commits is first offered to CallbackDispatcher.a, and
 * reaches the wrapped connection only when that returns false.
 */
package r0;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import callbacks.CallbackDispatcher;

public final class CommitContentWrapper extends InputConnectionWrapper {
    /**
     * Typed as g_2 but cast back to CallbackDispatcher on each commit; the constructor accepts
     * only that class, so the cast holds.
     */
    public final g_2 listener;

    public CommitContentWrapper(InputConnection inputConnection, CallbackDispatcher dispatcher) {
        // false makes the wrapper immutable, so its target connection cannot be replaced later.
        super(inputConnection, false);
        this.listener = dispatcher;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        h_2 inputContentInfoCompat =
                (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
                        ? null : new h_2(new h_2.a_2(inputContentInfo));

        return ((CallbackDispatcher) listener).a(inputContentInfoCompat, flags, opts)
                || super.commitContent(inputContentInfo, flags, opts);
    }

}
