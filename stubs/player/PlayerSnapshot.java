// Compile-only stand-in for a media3 value passed to Player.Listener (MediaMetadata, TrackSelectionParameters or AudioAttributes); used only by library-internal code.
package player;

public class PlayerSnapshot {
}
