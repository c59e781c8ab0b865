/*
 * Two-argument function that builds TimeRange values under a tag captured at construction. Passing
 * start and end gives a new range carrying that tag.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RangeFactory extends Lambda<TimeRange> implements Function2<Long, Long, TimeRange> {
    public final String $unionTag;

    public RangeFactory(String unionTag) {
        super(2);
        this.$unionTag = unionTag;
    }

    public final TimeRange invoke(long s, long e) {
        // The patch lookup is tried only when PatchProxy reports that this class is supported.
        if (PatchProxy.isSupport(RangeFactory.class)) {
            Object apply = PatchProxy.applyTwoRefs(s, e, this, RangeFactory.class, "1");
            if (apply != PatchProxyResult.class) return (TimeRange) apply;
        }
        return new TimeRange(this.$unionTag, s, e);
    }

    @Override
    public TimeRange invoke(Long s, Long e) {
        // Boxed Function2 entry point; it unboxes and forwards, so a null argument throws
        // NullPointerException.
        return invoke(((Number) s).longValue(), ((Number) e).longValue());
    }
}
