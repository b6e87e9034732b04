// Compile-only stand-in for androidx.core's ContentInfoCompat and its builders (obfuscated m0.c_2); used only by library-internal code.
package m0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {

    public static final class a_2 {

        public a_2(ClipData clip, int source) {
        }

        public void a(Uri linkUri) {
        }

        public void setExtras(Bundle extras) {
        }

        public c_2 build() {
            return null;
        }
    }

    public static final class c_3 {

        public c_3(ClipData clip, int source) {
        }

        public void a(Uri linkUri) {
        }

        public void setExtras(Bundle extras) {
        }

        public c_2 build() {
            return null;
        }
    }
}
