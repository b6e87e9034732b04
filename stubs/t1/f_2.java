// Compile-only stand-in for media3's DrmSessionEventListener (obfuscated t1.f_2); used only by library-internal code.
package t1;

public interface f_2 {
}
