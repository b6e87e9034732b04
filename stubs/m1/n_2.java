// Compile-only stand-in for media3's ListenerSet and ListenerSet.Event (obfuscated m1.n_2); used only by library-internal code.
package m1;

public final class n_2 {

    public interface a_2 {

        void b(Object listener);
    }
}
