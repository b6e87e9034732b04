// Compile-only stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener (obfuscated r0.g_2); used only by library-internal code.
package r0;

import android.os.Bundle;

public interface g_2 {

    boolean a(h_2 inputContentInfo, int flags, Bundle opts);
}
