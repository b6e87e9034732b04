// Compile-only stand-in for datatransport's LogEventDropped and its Reason; used only by library-internal code.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {

    public enum Reason {
        INVALID_PAYLOD
    }
}
