// Compile-only stand-in for androidx.core's InputContentInfoCompat and its Api25Impl (obfuscated r0.h_2); used only by library-internal code.
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public final class h_2 {
    public final a_2 a;

    public h_2(a_2 impl) {
        this.a = impl;
    }

    public static final class a_2 {

        public a_2(Object inputContentInfo) {
        }

        public ClipDescription a() {
            return null;
        }

        public Object b() {
            return null;
        }

        public Uri c() {
            return null;
        }

        public void d() {
        }

        public Uri e() {
            return null;
        }
    }
}
