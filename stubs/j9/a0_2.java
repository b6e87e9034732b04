// Compile-only stand-in for firebase-messaging's TopicOperation (obfuscated j9.a0_2); used only by library-internal code.
package j9;

public class a0_2 {

    public a0_2(String operation, String topic) {
    }
}
