// Compile-only stand-in for play-services-tasks' SuccessContinuation (obfuscated h7.h_2); used only by library-internal code.
package h7;

public interface h_2 {

    w_2 j(Object result);
}
