// Compile-only stand-in for a media3 bandwidth statistic sample; used only by library-internal code.
package bandwidth;

public class TransferSample {
    public long value;
}
