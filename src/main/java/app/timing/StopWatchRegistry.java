/*
 * Keeps one StopWatch per role name in a concurrent map and drives each one by role. getStopWatch
 * creates a role's watch on its first request and starts the watch on every request. lap and stop
 * require the role to have been requested before; they delegate to that watch and return its
 * TimeRange. Every watch gets the ticker passed to the constructor, which defaults to NanoClock's
 * clock. The nested Result bundles per-tag records, a list of ranges and a TimeSpan summary, and
 * lastResult is exposed through its getter.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.StopWatch;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StopWatchRegistry {
    public Result lastResult;
    /**
     * Time source handed to every StopWatch this registry creates.
     */
    public final Function0<Long> ticker;
    /**
     * The concrete type is ConcurrentHashMap, which getStopWatch casts to in order to use
     * putIfAbsent.
     */
    public final Map<String, StopWatch> stopWatches;


    public final Result getLastResult() {
        return this.lastResult;
    }

    public final StopWatch getStopWatch(String role) {
        Object proxyResult = PatchProxy.applyOneRefs(role, this, StopWatchRegistry.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (StopWatch) proxyResult;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        Map<String, StopWatch> stopWatches = this.stopWatches;
        Object sw;
        // putIfAbsent is atomic, so two threads asking for a new role together share the
        // stopwatch that got stored first.
        if ((sw = stopWatches.get(role)) == null) {
            StopWatch created = new StopWatch(this.ticker);
            sw = ((ConcurrentHashMap<String, StopWatch>) stopWatches).putIfAbsent(role, created);
            if (sw == null) {
                sw = created;
            }
        }

        StopWatch stopWatch = (StopWatch) sw;
        // start runs on every request, whether the watch is new or already existed. Its effect on
        // a running watch is up to StopWatch.
        stopWatch.start();
        return stopWatch;
    }

    public StopWatchRegistry(Function0<Long> ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        this.ticker = ticker;
        this.stopWatches = new ConcurrentHashMap<>();
    }

    public final TimeRange lap(String role, String tag) {
        Object proxyResult = PatchProxy.applyTwoRefs(role, tag, this, StopWatchRegistry.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (TimeRange) proxyResult;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A role never passed to getStopWatch throws IllegalStateException, e.g. "role x not start
        // yet" for role x.
        if (!this.stopWatches.containsKey(role)) {
            StringBuilder message = (new StringBuilder()).append("role ").append(role).append(" not start yet");
            throw new IllegalStateException(message.toString());
        }

        // This class never removes entries, so once containsKey passes, get returns the watch and
        // the null check holds.
        Object stopWatch = this.stopWatches.get(role);
        Intrinsics.checkNotNull(stopWatch);
        return ((StopWatch) stopWatch).lap(tag);
    }

    public final TimeRange stop(String role, String tag) {
        Object proxyResult = PatchProxy.applyTwoRefs(role, tag, this, StopWatchRegistry.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (TimeRange) proxyResult;
        }
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same precondition as lap: the role must have been started through getStopWatch first.
        if (!this.stopWatches.containsKey(role)) {
            StringBuilder message = (new StringBuilder()).append("role ").append(role).append(" not start yet");
            throw new IllegalStateException(message.toString());
        }

        Object stopWatch = this.stopWatches.get(role);
        Intrinsics.checkNotNull(stopWatch);
        // The tag labels the final range; the range is whatever the role's StopWatch records on
        // stopping.
        return ((StopWatch) stopWatch).stop(tag);
    }

    public StopWatchRegistry(Function0 ticker, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the default ticker from NanoClock instead of the passed
        // one.
        this((mask & 1) != 0 ? NanoClock.getClock() : ticker);
    }

    public StopWatchRegistry() {
        // Because mask is 1, the null ticker passed here is never used.
        this(null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Immutable bundle of per-tag records, a list of time ranges and their TimeSpan summary, with
     * value-based equality, hashing and toString over all three.
     */
    public static final class Result {
        public final Map<String, StopWatch.Record> details;
        public final List<TimeRange> union;
        public final TimeSpan summary;

        public final TimeSpan getSummary() {
            return this.summary;
        }

        public Result(Map<String, StopWatch.Record> details, List<TimeRange> union, TimeSpan summary) {
            Intrinsics.checkNotNullParameter(details, "details");
            Intrinsics.checkNotNullParameter(union, "union");
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.details = details;
            this.union = union;
            this.summary = summary;
        }


        @Override
        public boolean equals(Object other) {
            Object proxyResult = PatchProxy.applyOneRefs(other, this, Result.class, "4");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
            if (this != other) {
                if (other instanceof Result) {
                    Result result = (Result) other;
                    // Fields are compared with null handling, in the order details, union,
                    // summary; the first mismatch makes the result false.
                    if (Intrinsics.areEqual(this.details, result.details) && Intrinsics.areEqual(this.union, result.union) && Intrinsics.areEqual(this.summary, result.summary)) {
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
            Object proxyResult = PatchProxy.apply(null, this, Result.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return ((Number) proxyResult).intValue();
            }
            Map<String, StopWatch.Record> details = this.details;
            // The three hashes are folded with 31: ((details × 31) + union) × 31 + summary. For
            // example, hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
            int hash = (details != null ? details.hashCode() : 0) * 31;
            List<TimeRange> union = this.union;
            hash = (hash + (union != null ? union.hashCode() : 0)) * 31;
            TimeSpan summary = this.summary;
            return hash + (summary != null ? summary.hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            Object proxyResult = PatchProxy.apply(null, this, Result.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }
            return "Result(details=" + this.details + ", union=" + this.union + ", summary=" + this.summary + ")";
        }
    }
}
