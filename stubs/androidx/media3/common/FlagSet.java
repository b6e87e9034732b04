// Compile-only stand-in for media3's FlagSet; used only by library-internal code.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public class FlagSet {
    public SparseBooleanArray flags;

    public int get(int index) {
        return 0;
    }

    public int size() {
        return 0;
    }
}
