// Compile-only stand-in for a media3-common value type (obfuscated j1.r0_2, VideoSize or Tracks); used only by library-internal code.
package j1;

public class r0_2 {
}
