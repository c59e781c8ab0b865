/*
 * Records time spans as closed intervals plus at most one open interval, taking
 * SystemClock.elapsedRealtime() when no timestamp is passed. startAt opens a span whose end holds
 * Long.MAX_VALUE until stopAt stamps the real end and appends it to the list; durations, copies
 * and text are all read from that state. subtract and intersect flatten both trackers with
 * toBoundaryArray, sweep the two sorted boundary lists with a running counter, and build a new
 * tracker, where reopenLast turns a result that runs to Long.MAX_VALUE back into an open span.
 * Most methods with logic first let PatchProxy handle the call and return its answer when it does.
 */
package app.metrics2;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedList;
import java.util.Locale;

public class IntervalTracker {
    public static class Interval {
        public long start;
        public long end;

        public Interval() {
        }

        public Interval(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public Interval(Interval old) {
            this.start = old.start;
            this.end = old.end;
        }
    }

    /**
     * Non-null only between a start and the matching stop; while open its end is Long.MAX_VALUE.
     */
    public Interval openInterval = null;
    /**
     * Holds closed intervals in the order they were closed; toBoundaryArray flattens overlapping
     * or reversed entries to zero length before the sweeps use them.
     */
    @NonNull
    public final LinkedList<Interval> intervals = new LinkedList<>();
    public String label = "";

    public Interval getOpenInterval() {
        return openInterval;
    }

    /**
     * Hands out the live list, so changes made through it change this tracker.
     */
    @NonNull
    public LinkedList<Interval> getIntervals() {
        return intervals;
    }

    public IntervalTracker() {
    }

    public boolean hasOpenInterval() {
        return openInterval != null;
    }

    public IntervalTracker(String label) {
        this.label = label;
    }

    public void stopNow() {
        if (PatchProxy.applyVoid(null, this, IntervalTracker.class, "2")) {
            return;
        }
        // elapsedRealtime counts milliseconds since boot including deep sleep, so a span keeps
        // time while the device sleeps.
        stopAt(SystemClock.elapsedRealtime());
    }

    public void startNow() {
        if (PatchProxy.applyVoid(null, this, IntervalTracker.class, "1")) {
            return;
        }
        startAt(SystemClock.elapsedRealtime());
    }

    /**
     * @param timestamp if no interval is open, this is ignored and could be 0
     */
    public void stopAt(long timestamp) {
        // Does nothing when no interval is open; the timestamp is not compared with the start, so
        // a reversed span can be stored.
        if (!PatchProxy.isSupport(IntervalTracker.class) || !PatchProxy.applyVoidOneRefs(timestamp, this, IntervalTracker.class, "4")) {
            if (openInterval != null) {
                openInterval.end = timestamp;
                intervals.add(openInterval);
                openInterval = null;
            }
        }
    }

    /**
     * @param timestamp if open exists, this is ignored and could be 0
     */
    public void startAt(long timestamp) {
        if (!PatchProxy.isSupport(IntervalTracker.class) || !PatchProxy.applyVoidOneRefs(timestamp, this, IntervalTracker.class, "3")) {
            if (openInterval == null) {
                // Long.MAX_VALUE marks the end as unknown; toBoundaryArray keeps it, so the sweeps
                // treat the span as reaching forever and reopenLast can recognise it.
                openInterval = new Interval(timestamp, Long.MAX_VALUE);
            }
        }
    }

    public long getClosedDuration() {
        Object result = PatchProxy.apply(null, this, IntervalTracker.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }

        long total = 0;
        // Any Throwable inside the loop stops the summing and the total gathered so far is
        // returned.
        try {
            for (Interval interval : intervals) {
                total += interval.end - interval.start;
            }
        } catch (Throwable ignored) {
        }

        return total;
    }

    public long getTotalDuration() {
        Object result = PatchProxy.apply(null, this, IntervalTracker.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }

        // Example: closed [100,200] and [300,350] give 150; with an interval open since 400 and
        // now at 500 the result is 250.
        long total = getClosedDuration();
        if (openInterval != null) {
            long now = SystemClock.elapsedRealtime();
            total += now - openInterval.start;
        }
        return total;
    }

    public boolean isEmpty() {
        Object result = PatchProxy.apply(null, this, IntervalTracker.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A tracker holding only zero-length intervals still counts as non-empty.
        return intervals.isEmpty() && openInterval == null;
    }

    public IntervalTracker copy() {
        Object result = PatchProxy.apply(null, this, IntervalTracker.class, "5");
        if (result != PatchProxyResult.class) {
            return (IntervalTracker) result;
        }

        // The label is not copied, so the clone keeps the empty default; intervals are rebuilt so
        // later edits to one tracker's Interval objects don't reach the other.
        IntervalTracker clone = new IntervalTracker();
        if (openInterval != null) {
            clone.openInterval = new Interval(openInterval.start, openInterval.end);
        }

        for (Interval it : intervals) {
            Interval item = new Interval(it.start, it.end);
            clone.intervals.add(item);
        }
        return clone;
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, IntervalTracker.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        StringBuilder sb = new StringBuilder();

        for (Interval interval : intervals) {
            // Locale.US keeps the digits ASCII whatever the device locale; output looks like
            // [10,20] [400,INF].
            sb.append(String.format(Locale.US, "[%d,%d] ", interval.start, interval.end));
        }
        if (this.openInterval != null) {
            sb.append(String.format(Locale.US, "[%d,INF]", openInterval.start));
        }

        return sb.length() == 0 ? "Empty" : sb.toString();
    }

    /**
     * Reopens the last interval if it was never closed.
     */
    public static void reopenLast(IntervalTracker x) {
        if (PatchProxy.applyVoidOneRefs(x, null, IntervalTracker.class, "21")) {
            return;
        }
        // Only a last interval ending at the Long.MAX_VALUE sentinel is moved back, and it
        // overwrites any interval already open.
        if (!x.intervals.isEmpty() && x.intervals.getLast().end == Long.MAX_VALUE) {
            x.openInterval = x.intervals.removeLast();
        }
    }

    public static long[] toBoundaryArray(IntervalTracker x) {
        Object result = PatchProxy.applyOneRefs(x, null, IntervalTracker.class, "22");
        if (result != PatchProxyResult.class) {
            return (long[]) result;
        }

        // Two slots per closed interval plus two for the open one; even indexes hold starts and
        // odd ones ends, which is how the sweeps tell a start from an end.
        long[] output = new long[x.openInterval == null ? x.intervals.size() * 2 : x.intervals.size() * 2 + 2];

        int i = 0;
        long nextStart = 0;
        for (Interval x1 : x.intervals) {
            // nextStart is the end of the last accepted interval and begins at 0. Example:
            // [10,20],[15,30],[40,50] gives 10,20,20,20,40,50; a negative start also collapses to
            // [0,0].
            if (x1.start < nextStart || x1.start > x1.end) {
                // invalid or overlapping interval becomes a zero-length one
                output[i * 2] = nextStart;
                output[i * 2 + 1] = nextStart;
            } else {
                nextStart = x1.end;
                output[i * 2] = x1.start;
                output[i * 2 + 1] = x1.end;
            }
            i++;
        }

        // The open interval skips the overlap check and is written as it stands.
        if (x.openInterval != null) {
            int start = i * 2, end = start + 1;
            if (end < output.length) {
                output[start] = x.openInterval.start;
                output[end] = x.openInterval.end;
            }
        }
        return output;
    }

    public static IntervalTracker subtract(IntervalTracker a, IntervalTracker b) {
        Object result = PatchProxy.applyTwoRefs(a, b, null, IntervalTracker.class, "19");
        if (result != PatchProxyResult.class) {
            return (IntervalTracker) result;
        }

        IntervalTracker ret = new IntervalTracker();
        long[] boundA = toBoundaryArray(a);
        long[] boundB = toBoundaryArray(b);

        int i = 0, j = 0;
        long lastClosedPos = 0;
        // degree: open intervals of a minus open intervals of b
        int degree = 0;
        while (i < boundA.length || j < boundB.length) {
            long boundary;
            int dir;
            boolean aEnd = i >= boundA.length, bEnd = j >= boundB.length;
            if (aEnd && bEnd) {
                break;
            } else if (!bEnd && (aEnd || boundA[i] > boundB[j])) {
                boundary = boundB[j];
                // A start of b counts -1 and an end of b +1, the reverse of a, so degree is 1 only
                // while inside a and outside b.
                dir = (j % 2 == 0) ? -1 : 1;
                j++;
            } else {
                boundary = boundA[i];
                dir = (i % 2 == 0) ? 1 : -1;
                i++;
            }

            // Example: a=[0,100], b=[30,50]: 0 lifts degree to 1 and records 0, 30 drops it to 0
            // and adds [0,30], 50 lifts it and records 50, 100 adds [50,100].
            degree += dir;
            if (degree == 0) {
                // push to pending: dir == -1 and lastPos < boundary
                if (dir < 0 && lastClosedPos < boundary) {
                    // The strict comparison keeps zero-length pieces out of the result.
                    ret.intervals.add(new Interval(lastClosedPos, boundary));
                }
            } else if (degree == 1) {
                // consume from pending: dir == 1(consume), dir == -1(cancel)
                if (dir > 0) {
                    lastClosedPos = boundary;
                }
            } else if (degree != -1) {
                // Each list alternates start and end, so a's own count and b's each stay 0 or 1
                // and degree stays within -1..1.
                throw new AssertionError("degree永远不可能超过[-1,1]的范围");
            }
        }

        // Example: a open since 0 minus b=[30,50] gives [0,30] and [50,MAX_VALUE], and the latter
        // becomes the open interval.
        reopenLast(ret);
        return ret;
    }

    public static IntervalTracker intersect(IntervalTracker a, IntervalTracker b) {
        Object result = PatchProxy.applyTwoRefs(a, b, null, IntervalTracker.class, "20");
        if (result != PatchProxyResult.class) {
            return (IntervalTracker) result;
        }
        IntervalTracker ret = new IntervalTracker();
        long[] boundA = toBoundaryArray(a);
        long[] boundB = toBoundaryArray(b);

        int i = 0, j = 0;
        long lastClosedPos = 0;
        // degree: number of open intervals across a and b
        int degree = 0;
        while (i < boundA.length || j < boundB.length) {
            long boundary;
            int dir;
            boolean aEnd = i >= boundA.length, bEnd = j >= boundB.length;
            if (aEnd && bEnd) {
                break;
            } else if (!bEnd && (aEnd || boundA[i] > boundB[j])) {
                boundary = boundB[j];
                // Both inputs count +1 on a start and -1 on an end, so degree 2 means inside both.
                dir = (j % 2 == 0) ? 1 : -1;
                j++;
            } else {
                boundary = boundA[i];
                dir = (i % 2 == 0) ? 1 : -1;
                i++;
            }

            // Example: a=[0,50], b=[30,100]: 0 gives 1, 30 gives 2 and records 30, 50 drops to 1
            // and adds [30,50], 100 returns to 0.
            degree += dir;
            if (degree == 1) {
                // cancel: dir == -1, lastPos < boundary
                if (dir < 0 && lastClosedPos < boundary) {
                    ret.intervals.add(new Interval(lastClosedPos, boundary));
                }
            } else if (degree == 2) {
                lastClosedPos = boundary;
            } else if (degree != 0) {
                // As in subtract, each list alternates start and end, so degree stays within 0..2.
                throw new AssertionError("degree永远不可能超过[0,2]的范围");
            }
        }

        // A piece ends at Long.MAX_VALUE only when both inputs had open spans, and it is then
        // reopened.
        reopenLast(ret);
        return ret;
    }

}
