// Compile-only stand-in for datatransport's SynchronizationGuard and its CriticalSection (obfuscated d6.b_2); used only by library-internal code.
package d6;

public interface b_2 {

    interface a_2 {

        Object e();
    }
}
