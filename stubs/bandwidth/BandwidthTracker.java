// Compile-only stand-in for media3's upstream bandwidth statistic; used only by library-internal code.
package bandwidth;

public class BandwidthTracker {
}
