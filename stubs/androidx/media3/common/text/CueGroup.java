// Compile-only stand-in for media3's text.CueGroup; used only by library-internal code.
package androidx.media3.common.text;

public class CueGroup {
}
