// Compile-only stand-in for a media3 value type passed to AnalyticsCollector (obfuscated r1.f0_2); used only by library-internal code.
package r1;

public class f0_2 {
}
