package r1;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import m8.k0_2;

/**
 * An implementer receives the callbacks of all four extended interfaces in addition to the methods
 * declared here.
 */
public interface a_2 extends androidx.media3.common.Player.Listener, w1.v_2, a2.d_2.a_2, DrmSessionEventListener {

    void Z(androidx.media3.common.Player player, Looper looper);

    void a();

    void b(q1.f_2 counters);

    void d(String name);

    void e(int count, long elapsedMs);

    void e0();

    void f(q1.f_2 counters);

    void g(s1.j_2.a_2 config);

    void h(androidx.media3.common.Format format, q1.g_2 evaluation);

    void j(Exception exception);

    void j0(f0_2 size);

    void k(androidx.media3.common.Format format, q1.g_2 evaluation);

    void l(long position);

    void m(Exception exception);

    void m0(k0_2 queue, w1.u_2.b_2 period);

    void n(Exception exception);

    void o(s1.j_2.a_2 config);

    void p(q1.f_2 counters);

    void q(long time, Object output);

    void r(String name);

    void s(q1.f_2 counters);

    void v(long start, long duration, String name);

    void w(int size, long durationMs, long elapsedMs);

    void x(int count, long elapsedMs);

    void y(long start, long duration, String name);

}
