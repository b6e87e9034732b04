// Compile-only stand-in for play-services-tasks' package-private Task implementation (obfuscated h7.w_2, zzw); used only by library-internal code.
package h7;

public abstract class w_2<TResult> extends com.google.android.gms.tasks.Task<TResult> {
}
