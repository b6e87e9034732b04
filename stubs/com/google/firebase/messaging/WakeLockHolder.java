// Compile-only stand-in for firebase-messaging's WakeLockHolder; used only by library-internal code.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {

    public static void completeWakefulIntent(Intent intent) {
    }
}
