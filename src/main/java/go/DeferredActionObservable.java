package go;

import ae3.d0_2;
import ae3.e0_2;

import com.kwai.robust.PatchProxy;

import jf3.m0_2;

import me3.s1_2;

/**
 * Posts the action on infoHolder to the main executor.
 */
public final class DeferredActionObservable<T> implements e0_2<s1_2> {
    public final if3.l_2 action;

    public final PerfInfoHolder infoHolder;

    @Override
    public final void c(final d0_2<? super s1_2> observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, DeferredActionObservable.class, "1")) {
            return;
        }
        final class ActionFunction extends m0_2 implements if3.a_2 {
            @Override
            public Object invoke() {
                invoke_2();
                return s1_2.a;
            }

            public final void invoke_2() {
                if (PatchProxy.applyVoid((Object[]) null, this, ActionFunction.class, "1")) {
                    return;
                }
                DeferredActionObservable<T> owner = DeferredActionObservable.this;
                owner.action.invoke(owner.infoHolder);
            }

            public ActionFunction() {
                super(0);
            }
        }
        // The observer is never signalled here, so subscribers see neither success nor error from
        // this source.
        ProcessorResult.mainExecutor.execute(new ActionFunction());
    }

    public DeferredActionObservable(if3.l_2 action, PerfInfoHolder infoHolder) {
        this.action = action;
        this.infoHolder = infoHolder;
    }
}
