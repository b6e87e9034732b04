// Compile-only stand-in for media3's Player and Player.Listener; used only by library-internal code.
package player;

public interface MediaPlayer {

    interface Listener {

        void onSnapshotChanged(PlayerSnapshot snapshot);

        void onCaptionsChanged(captions.CaptionGroup captions);
    }
}
