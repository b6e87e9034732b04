// Compile-only stand-in for media3's util.Consumer (obfuscated m1.f_2); used only by library-internal code.
package m1;

public interface f_2 {

    void accept(Object value);
}
