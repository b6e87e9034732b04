// Compile-only stand-in for Guava's ImmutableCollection and its Builder as repackaged in media3 (obfuscated m8.w_2); used only by library-internal code.
package m8;

public class w_2 {

    public static class a_2 {

        public a_2 c(Object element) {
            return this;
        }
    }
}
