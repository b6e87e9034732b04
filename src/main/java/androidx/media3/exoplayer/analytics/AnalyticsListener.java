/*
 * Declares a listener whose eight callbacks all default to doing nothing, plus two value types
 * they receive. EventTime bundles ten final fields and compares by value on all of them. Events
 * pairs a FlagSet of event ids with one EventTime per id, copying from the caller's SparseArray
 * only the ids that are flagged. d receives an Events with a Player, and g and h receive an
 * EventTime.
 */
package androidx.media3.exoplayer.analytics;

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

public interface AnalyticsListener {

    /**
     * Empty bodies mean an implementer overrides only the callbacks it needs.
     */
    default void a(int value) {
    }

    default void b(DecoderCounters counters) {
    }

    default void c(r0_2 metadata) {
    }

    default void d(Player player, Events events) {
    }

    default void e(MediaLoadData loadInfo) {
    }

    default void f(PlaybackException error) {
    }

    default void g(EventTime eventTime, MediaLoadData loadInfo) {
    }

    default void h(EventTime eventTime, int count, long elapsedMs) {
    }

    /**
     * The constructor stores its arguments as given without checks, so nulls are kept.
     */
    final class EventTime {

        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final Timeline lastTimeline;
        public final int lastWindowIndex;
        public final MediaSource.MediaPeriodId lastMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(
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
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.lastTimeline = lastTimeline;
            this.lastWindowIndex = lastWindowIndex;
            this.lastMediaPeriodId = lastMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An exact class match is required, so any other type and null are unequal.
            if (o == null || EventTime.class != o.getClass()) {
                return false;
            }

            EventTime eventTime = (EventTime) o;
            // The six primitive fields are compared first, so the l8.e.a calls run only when all
            // of them match.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPositionMs == eventTime.eventPositionMs
                    && lastWindowIndex == eventTime.lastWindowIndex
                    && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && l8.e.a(timeline, eventTime.timeline)
                    && l8.e.a(mediaPeriodId, eventTime.mediaPeriodId)
                    && l8.e.a(lastTimeline, eventTime.lastTimeline)
                    && l8.e.a(lastMediaPeriodId, eventTime.lastMediaPeriodId);
        }

        @Override
        public final int hashCode() {
            // Covers the same ten fields that equals compares, boxing the numbers; Arrays.hashCode
            // counts a null element as 0.
            return Arrays.hashCode(
                    new Object[]{
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPositionMs,
                            lastTimeline,
                            lastWindowIndex,
                            lastMediaPeriodId,
                            currentPlaybackPositionMs,
                            totalBufferedDurationMs
                    });
        }
    }

    final class Events {

        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Example: flags {3, 7} with times holding 3, 5 and 7 leaves eventTimes with 3 and 7, and
         * 5 is dropped.
         */
        public Events(FlagSet flags, SparseArray<EventTime> times) {
            this.flags = flags;
            // Sized to the flag count, which is the number of entries the loop appends.
            SparseArray<EventTime> timesCopy = new SparseArray<>(flags.size());
            for (int index = 0; index < flags.size(); index++) {
                int id = flags.get(index);
                EventTime time = times.get(id);
                // Throws NullPointerException when times lacks id, so every flagged id must have
                // an EventTime.
                time.getClass();
                timesCopy.append(id, time);
            }
            this.eventTimes = timesCopy;
        }

        /**
         * Takes a flag value, not an index as flags.get does in the constructor.
         */
        public final boolean contains(int flag) {
            return flags.flags.get(flag);
        }

    }
}
