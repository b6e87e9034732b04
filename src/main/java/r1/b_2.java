package r1;

import android.util.SparseArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import j1.r0_2;

import java.util.Arrays;

/**
 * Every method has an empty default, so implementers override only the events they need.
 */
public interface b_2 {

    default void a(int value) {
    }

    default void b(DecoderCounters counters) {
    }

    default void c(r0_2 metadata) {
    }

    default void d(Player player, b_3 events) {
    }

    default void e(MediaLoadData loadInfo) {
    }

    default void f(PlaybackException error) {
    }

    default void g(a_2 eventTime, MediaLoadData loadInfo) {
    }

    default void h(a_2 eventTime, int count, long elapsedMs) {
    }

    final class a_2 {

        public final long a;
        public final Timeline b;
        public final int c;
        public final MediaSource.MediaPeriodId d;
        public final long e_3;
        public final Timeline f;
        public final int g;
        public final MediaSource.MediaPeriodId h;
        public final long i;
        public final long j;

        public a_2(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPositionMs,
                Timeline lastTimeline,
                int lastWindowIndex,
                MediaSource.MediaPeriodId lastMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.a = realtimeMs;
            this.b = timeline;
            this.c = windowIndex;
            this.d = mediaPeriodId;
            this.e_3 = eventPositionMs;
            this.f = lastTimeline;
            this.g = lastWindowIndex;
            this.h = lastMediaPeriodId;
            this.i = currentPlaybackPositionMs;
            this.j = totalBufferedDurationMs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || a_2.class != o.getClass()) {
                return false;
            }

            a_2 eventTime = (a_2) o;
            // Primitive fields compare with ==, and reference fields go through l8.e.a.
            return a == eventTime.a
                    && c == eventTime.c
                    && e_3 == eventTime.e_3
                    && g == eventTime.g
                    && i == eventTime.i
                    && j == eventTime.j
                    && l8.e.a(b, eventTime.b)
                    && l8.e.a(d, eventTime.d)
                    && l8.e.a(f, eventTime.f)
                    && l8.e.a(h, eventTime.h);
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(
                    new Object[]{
                            a,
                            b,
                            c,
                            d,
                            e_3,
                            f,
                            g,
                            h,
                            i,
                            j
                    });
        }
    }

    final class b_3 {

        public final FlagSet a;
        public final SparseArray<a_2> b;

        public b_3(FlagSet flags, SparseArray<a_2> times) {
            this.a = flags;
            // Copies only the ids listed in flags, in their order, so later changes to times do
            // not reach this object. Every listed id must have an entry in times; a missing one
            // makes getClass() throw NullPointerException.
            SparseArray<a_2> timesCopy = new SparseArray<>(flags.size());
            for (int index = 0; index < flags.size(); index++) {
                int id = flags.get(index);
                a_2 time = times.get(id);
                time.getClass();
                timesCopy.append(id, time);
            }
            this.b = timesCopy;
        }

        public final boolean a(int flag) {
            return a.flags.get(flag);
        }

    }
}
