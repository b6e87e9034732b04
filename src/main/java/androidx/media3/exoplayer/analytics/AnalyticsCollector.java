/*
 * Declares one listener type that joins the player, media source, bandwidth meter and DRM session
 * event interfaces, so a single implementation can be registered wherever any of the four is
 * expected. On top of those it adds callbacks whose parameters carry decoder counters, formats
 * with decoder reuse evaluations, exceptions, audio track configs, strings, counts, sizes and
 * times, and one that first receives a Player with a Looper.
 */
package androidx.media3.exoplayer.analytics;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import m8.k0_2;

import r1.f0_2;

public interface AnalyticsCollector extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {

    void Z(Player player, Looper looper);

    void a();

    void b(DecoderCounters counters);

    void d(String name);

    void e(int count, long elapsedMs);

    void e0();

    void f(DecoderCounters counters);

    void g(AudioSink.AudioTrackConfig config);

    void h(Format format, DecoderReuseEvaluation evaluation);

    void j(Exception exception);

    void j0(f0_2 size);

    void k(Format format, DecoderReuseEvaluation evaluation);

    void l(long position);

    void m(Exception exception);

    void m0(k0_2 queue, MediaSource.MediaPeriodId period);

    void n(Exception exception);

    void o(AudioSink.AudioTrackConfig config);

    void p(DecoderCounters counters);

    void q(long time, Object output);

    void r(String name);

    void s(DecoderCounters counters);

    void v(long start, long duration, String name);

    void w(int size, long durationMs, long elapsedMs);

    void x(int count, long elapsedMs);

    void y(long start, long duration, String name);

}
