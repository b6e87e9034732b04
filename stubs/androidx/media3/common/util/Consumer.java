// Compile-only stand-in for media3's util.Consumer; used only by library-internal code.
package androidx.media3.common.util;

public interface Consumer {

    void accept(Object value);
}
