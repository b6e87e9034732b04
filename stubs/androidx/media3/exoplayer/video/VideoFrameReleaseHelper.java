// Compile-only stand-in for media3's VideoFrameReleaseHelper and its DisplayHelper.Listener; used only by library-internal code.
package androidx.media3.exoplayer.video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {

        public interface Listener {

            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
