/*
 * Function0 that returns the current value of its own AtomicLong, which starts at 0. The exec
 * function passed in must be non-null and is kept in a field.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LongCounter implements Function0<Long> {
    public final AtomicLong counter;
    public final Function0<Long> exec;

    public LongCounter(Function0<Long> exec) {
        Intrinsics.checkNotNullParameter(exec, "exec");
        this.exec = exec;
        this.counter = new AtomicLong();
    }

    @Override
    public Long invoke() {
        Object apply = PatchProxy.apply(null, this, LongCounter.class, "2");
        // Boxes the counter's value each time; nothing here changes the counter.
        return apply != PatchProxyResult.class ? (Long) apply : Long.valueOf(counter.get());
    }
}
