// Compile-only stand-in for datatransport's Uploader (obfuscated b6.j_2); used only by library-internal code.
package b6;

public class j_2 {
    public Store c;
    public Metrics i;

    public interface Store {

        Object q(v5.s_2 transportContext);
    }

    public interface Metrics {

        void w(long count, y5.c_2.a_2 reason, String logSource);
    }
}
