// Compile-only stand-in for media3's Player and Player.Listener; used only by library-internal code.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Declares just three Player methods, far fewer than media3's Player interface.
 */
public interface Player {

    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    interface Listener {

        default void onSnapshotChanged(player.PlayerSnapshot snapshot) {
        }

        default void onCues(List<?> cues) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }
    }
}
