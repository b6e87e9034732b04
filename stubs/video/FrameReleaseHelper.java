// Compile-only stand-in for media3's VideoFrameReleaseHelper and its DisplayHelper.Listener; used only by library-internal code.
package video;

import android.view.Display;

public class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {

        public interface Listener {

            void updateRefreshRate(Display display);
        }
    }
}
