// Compile-only stand-in for media3's DeviceInfo (obfuscated j1.n_2); used only by library-internal code.
package j1;

public class n_2 {
}
