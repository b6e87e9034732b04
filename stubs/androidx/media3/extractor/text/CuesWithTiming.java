// Compile-only stand-in for media3's extractor CuesWithTiming; used only by library-internal code.
package androidx.media3.extractor.text;

public class CuesWithTiming {
}
