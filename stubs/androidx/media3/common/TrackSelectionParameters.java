// Compile-only stand-in for media3's TrackSelectionParameters and its Builder; used only by library-internal code.
package androidx.media3.common;

public class TrackSelectionParameters {

    /**
     * Gives null here, unlike media3, which returns a Builder holding these parameters.
     */
    public Builder buildUpon() {
        return null;
    }

    public static final class Builder {

        public Builder clearOverridesOfType(int trackType) {
            return this;
        }

        public Builder e() {
            return this;
        }

        public Builder g(int trackType) {
            return this;
        }

        public TrackSelectionParameters build() {
            return null;
        }
    }
}
