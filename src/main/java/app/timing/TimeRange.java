/*
 * Immutable span from start to end, labelled with a non-null tag and exposed as Bounded<Long>
 * through lower and upper, which copy start and end. Its duration, end minus start, is computed
 * lazily once and then cached. toString formats that duration through DurationFormat. equals and
 * hashCode both use tag, start and end, so two ranges match only when all three agree.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeRange implements Bounded<Long> {
    public final Lazy durationLazy;
    public final long end;
    public final long start;
    public final String tag;
    public final long lower;
    public final long upper;

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    @Override
    public Long getLower() {
        Object apply = PatchProxy.apply(null, this, TimeRange.class, "2");
        if (apply != PatchProxyResult.class) return (Long) apply;
        return Long.valueOf(this.lower);
    }

    @Override
    public Long getUpper() {
        Object apply = PatchProxy.apply(null, this, TimeRange.class, "3");
        if (apply != PatchProxyResult.class) return (Long) apply;
        return Long.valueOf(this.upper);
    }

    public final long getDuration() {
        Object apply = PatchProxy.apply(null, this, TimeRange.class, "1");
        if (apply != PatchProxyResult.class) return ((Number) apply).longValue();
        return ((Number) this.durationLazy.getValue()).longValue();
    }

    public TimeRange(String tag, long start, long end) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.start = start;
        this.end = end;
        // Local lambda bound to this range; it reads start and end through the getters at first
        // use of durationLazy, not at construction.
        final class DurationFunction extends Lambda<Long> implements Function0<Long> {
            public DurationFunction() {
                super(0);
            }

            @Override
            public Long invoke() {
                return invokeLong();
            }

            public final long invokeLong() {
                Object apply = PatchProxy.apply(null, this, DurationFunction.class, "1");
                if (apply != PatchProxyResult.class) return ((Number) apply).longValue();
                // No ordering is enforced, so start 500 and end 200 give a duration of -300.
                return TimeRange.this.getEnd() - TimeRange.this.getStart();
            }
        }
        // LazyKt.lazy defaults to synchronized mode, so the subtraction runs at most once per
        // range.
        this.durationLazy = LazyKt.lazy(new DurationFunction());
        // lower and upper duplicate start and end so getLower and getUpper can return them for
        // Bounded comparisons such as RangeCoverage.
        this.lower = start;
        this.upper = end;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, TimeRange.class, "4");
        if (apply != PatchProxyResult.class) return (String) apply;
        // Mask 2 tells format$default to use its own default for the second parameter in place of
        // the null passed.
        return DurationFormat.format$default(DurationFormat.INSTANCE, getDuration(), null, 2, null);
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, TimeRange.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Identity short-cut: the same object is equal without comparing fields.
        if (this != obj) {
            if (obj instanceof TimeRange) {
                TimeRange timeRange = (TimeRange) obj;
                if (Intrinsics.areEqual(this.tag, timeRange.tag) && this.start == timeRange.start && this.end == timeRange.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, TimeRange.class, "6");
        if (apply != PatchProxyResult.class) return ((Number) apply).intValue();
        String tag = this.tag;
        // Standard 31-multiplier combination in which each long folds its high and low 32 bits
        // with XOR; for tag hash h, start 5 and end 7, the result is (h*31+5)*31+7.
        int result = (tag != null ? tag.hashCode() : 0) * 31;
        long start = this.start;
        int combined = (result + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.end;
        return combined + ((int) (end ^ (end >>> 32)));
    }
}
