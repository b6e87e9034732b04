// Compile-only stand-in for media3's Player and Player.Listener; used only by library-internal code.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

public interface Player {

    interface Listener {

        void onSnapshotChanged(player.PlayerSnapshot snapshot);

        void onCues(CueGroup cueGroup);
    }
}
