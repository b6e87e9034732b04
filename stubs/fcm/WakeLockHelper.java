// Compile-only stand-in for firebase-messaging's WakeLockHolder; used only by library-internal code.
package fcm;

import android.content.Intent;

public final class WakeLockHelper {

    public static void completeWakefulIntent(Intent intent) {
    }
}
