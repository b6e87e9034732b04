// Compile-only stand-in for media3's util.Consumer; used only by library-internal code.
package mediautil;

public interface Consumer {

    void accept(Object value);
}
