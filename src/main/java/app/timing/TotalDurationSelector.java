/*
 * A function object that maps a TimeRange to its duration. TimeSpan uses it as the busy-time
 * selector, and the static initializer makes a single shared instance. The untyped invoke casts
 * its argument to TimeRange and boxes the long result, which TimeSpan reads back through
 * Number.longValue.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalDurationSelector extends Lambda implements Function1 {
    public static final TotalDurationSelector INSTANCE;

    public final long invoke(TimeRange range) {
        Object proxyResult = PatchProxy.applyOneRefs(range, this, TotalDurationSelector.class, "1");
        // A non-marker hook result is unboxed and used instead of the range's duration.
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        Intrinsics.checkNotNullParameter(range, "it");
        return range.getDuration();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((TimeRange) o);
    }

    public TotalDurationSelector() {
        // Arity 1 matches the single TimeRange argument.
        super(1);
    }

    static {
        TotalDurationSelector instance = new TotalDurationSelector();
        INSTANCE = instance;
    }
}
