/*
 * Summarizes a list of TimeRange values as four fixed numbers. Two of them are the start of the
 * first range and the end of the last. The others are the span between them, and the busy time
 * summed over every range with durationSelector. Companion.summarize builds it, and the instance
 * fields never change after construction. Equality and hashing cover all four fields, and toString
 * prints total and busy through DurationFormat. Gaps between ranges make total exceed busy, and
 * overlaps can make busy exceed total.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TimeSpan {
    public final long startTime;
    public final long endTime;
    public final long totalTime;
    public final long busyTime;

    public final long getTotalTime() {
        return this.totalTime;
    }

    @Override
    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, TimeSpan.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Start and end print as raw numbers, while total and busy are rendered with a unit, e.g.
        // "total=30.00 ms".
        return "[start=" + this.startTime + ", end=" + this.endTime + ", total=" + DurationFormat.format$default(DurationFormat.INSTANCE, this.totalTime, null, 2, null) + ", busy=" + DurationFormat.format$default(DurationFormat.INSTANCE, this.busyTime, null, 2, null) + ']';
    }

    public TimeSpan(long startTime, long endTime, long totalTime, long busyTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalTime = totalTime;
        this.busyTime = busyTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimeSpan) {
                TimeSpan span = (TimeSpan) other;
                if (this.startTime == span.startTime && this.endTime == span.endTime && this.totalTime == span.totalTime && this.busyTime == span.busyTime) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, TimeSpan.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        long value = this.startTime;
        // Each long is folded into an int by xoring its high and low halves, then the four parts
        // are combined with multiplier 31.
        int startHash = (int) (value ^ value >>> 32);
        value = this.endTime;
        int endHash = (int) (value ^ value >>> 32);
        value = this.totalTime;
        int totalHash = (int) (value ^ value >>> 32);
        value = this.busyTime;
        return ((startHash * 31 + endHash) * 31 + totalHash) * 31 + (int) (value ^ value >>> 32);
    }

    static {
        TimeSpan.Companion companion = new TimeSpan.Companion((DefaultConstructorMarker) null);
        Companion = companion;
        // The selector is set during class initialization, before summarize can read it.
        durationSelector = (Function1) TotalDurationSelector.INSTANCE;
    }

    public static final class Companion {

        public final TimeSpan summarize(List<TimeRange> list) {
            Object proxyResult = PatchProxy.applyOneRefs(list, this, Companion.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (TimeSpan) proxyResult;
            }
            Intrinsics.checkNotNullParameter(list, "list");
            if (list.isEmpty()) {
                // An empty list gives an all-zero span instead of failing in first or last.
                return new TimeSpan(0, 0, 0, 0);
            } else {
                // Only the first start and last end are read, so total is meaningful only when the
                // list is ordered by time. For example, ranges 0–10 and 20–30 with durations of 10
                // each give total 30 and busy 20.
                long start = CollectionsKt.first(list).getStart();

                long end = CollectionsKt.last(list).getEnd();

                long total = end - start;
                long busySum = 0;

                Function1 selector = durationSelector;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // The selector returns a boxed value, which is unboxed through Number before
                    // being added.
                    busySum += ((Number) selector.invoke(iterator.next())).longValue();
                }

                return new TimeSpan(start, end, total, busySum);
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public static final Companion Companion;
    public static final Function1<TimeRange, Long> durationSelector;
}
