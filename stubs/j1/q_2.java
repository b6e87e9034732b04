// Compile-only stand-in for media3's FlagSet (obfuscated j1.q_2); used only by library-internal code.
package j1;

import android.util.SparseBooleanArray;

public class q_2 {
    public SparseBooleanArray a;

    public int a(int index) {
        return 0;
    }

    public int b() {
        return 0;
    }
}
