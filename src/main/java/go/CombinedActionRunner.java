package go;

import com.kwai.robust.PatchProxy;

import de3.c_2;

import me3.s1_2;

/**
 * Two-argument combiner that ignores both inputs and runs the action on infoHolder, always
 * yielding the unit value.
 */
public final class CombinedActionRunner<T1, T2, R> implements c_2 {
    public final if3.l_2 action;

    public final PerfInfoHolder infoHolder;

    @Override
    public Object a(Object t1, Object t2) {
        if (!PatchProxy.applyVoidTwoRefs(t1, t2, this, CombinedActionRunner.class, "1")) {
            this.action.invoke(this.infoHolder);
        }
        return s1_2.a;
    }

    public CombinedActionRunner(if3.l_2 action, PerfInfoHolder infoHolder) {
        this.action = action;
        this.infoHolder = infoHolder;
    }
}
