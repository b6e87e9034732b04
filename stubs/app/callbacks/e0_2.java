// Compile-only stand-in for androidx.core's ViewCompat.performReceiveContent (obfuscated app.callbacks.e0_2); used only by library-internal code.
package app.callbacks;

import android.view.View;

public final class e0_2 {

    public static m0.c_2 i(View view, m0.c_2 payload) {
        return null;
    }
}
