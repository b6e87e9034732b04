// Compile-only stand-in for media3's MediaSource and MediaSource.MediaPeriodId (obfuscated w1.u_2); used only by library-internal code.
package w1;

public interface u_2 {

    final class b_2 {
    }
}
