// Compile-only stand-in for media3's TrackSelectionParameters and its Builder (obfuscated j1.m0_2); used only by library-internal code.
package j1;

public class m0_2 {

    public a_2 a() {
        return null;
    }

    public static final class a_2 {

        public a_2 b(int trackType) {
            return this;
        }

        public a_2 e() {
            return this;
        }

        public a_2 g(int trackType) {
            return this;
        }

        public m0_2 a() {
            return null;
        }
    }
}
