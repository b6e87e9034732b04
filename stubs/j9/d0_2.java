// Compile-only stand-in for firebase-messaging's TopicsSubscriber (obfuscated j9.d0_2); used only by library-internal code.
package j9;

public class d0_2 {

    public com.google.android.gms.tasks.Task e(a0_2 operation) {
        return null;
    }

    public void f() {
    }
}
