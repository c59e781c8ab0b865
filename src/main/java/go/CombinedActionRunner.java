/*
 * Adapts a one-argument action to RxJava's two-argument BiFunction: whatever two values arrive,
 * the action is run with the stored PerfInfoHolder and Unit is returned.
 */
package go;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

public final class CombinedActionRunner<T1, T2, R> implements BiFunction {
    public final kotlin.jvm.functions.Function1 action;

    public final PerfInfoHolder infoHolder;

    @Override
    public Object apply(Object t1, Object t2) {
        // When PatchProxy reports the call handled, the action is skipped, but Unit is still
        // returned.
        if (!PatchProxy.applyVoidTwoRefs(t1, t2, this, CombinedActionRunner.class, "1")) {
            this.action.invoke(this.infoHolder);
        }
        return Unit.INSTANCE;
    }

    public CombinedActionRunner(kotlin.jvm.functions.Function1 action, PerfInfoHolder infoHolder) {
        this.action = action;
        this.infoHolder = infoHolder;
    }
}
