/*
 * Wraps a PerfInfoHolder action as an RxJava Single that completes with Unit. On subscription the
 * observer gets an empty disposable at once, and the action is queued on
 * ProcessorResult.mainExecutor. When the queued task runs, a throw from the action becomes
 * onError; otherwise onSuccess follows. Disposing the empty disposable does not stop the queued
 * task.
 */
package go;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeferredActionObservable<T> implements SingleSource<Unit> {
    public final kotlin.jvm.functions.Function1 action;

    public final PerfInfoHolder infoHolder;

    @Override
    public final void subscribe(final SingleObserver<? super Unit> observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, DeferredActionObservable.class, "1")) {
            return;
        }
        // Captures both the enclosing instance and this subscription's observer, so each subscribe
        // queues its own run of the action.
        final class ActionFunction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                if (PatchProxy.applyVoid((Object[]) null, this, ActionFunction.class, "1")) {
                    return;
                }
                DeferredActionObservable<T> owner = DeferredActionObservable.this;
                // The try covers only the action, so a throw from the observer's onSuccess is not
                // routed into onError.
                try {
                    owner.action.invoke(owner.infoHolder);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(Unit.INSTANCE);
            }

            public ActionFunction() {
                // Arity 0 matches the Function0 interface this lambda implements.
                super(0);
            }
        }
        // The observer is signalled with success or error once the action has run on the main
        // executor.
        observer.onSubscribe(Disposables.empty());
        ProcessorResult.mainExecutor.execute(new ActionFunction());
    }

    public DeferredActionObservable(kotlin.jvm.functions.Function1 action, PerfInfoHolder infoHolder) {
        this.action = action;
        this.infoHolder = infoHolder;
    }
}
