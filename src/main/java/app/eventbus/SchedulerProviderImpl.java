/*
 * Implements SchedulerProvider by forwarding each call to the provider field, whose default
 * anonymous implementation returns the Android main-thread scheduler for all four kinds.
 * Computation, newThread, single and io work therefore all run on the main thread unless provider
 * is replaced. Each method first lets the PatchProxy hook return a scheduler; a result other than
 * the PatchProxyResult.class sentinel replaces the method's own body.
 */
package app.eventbus;

import io.reactivex.Scheduler;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchedulerProviderImpl implements SchedulerProvider {
    /**
     * Obtained once when the class loads and shared by all four methods of the default provider.
     */
    public static final Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();

    public static final SchedulerProviderImpl INSTANCE = new SchedulerProviderImpl();

    /**
     * Public and mutable: assigning another SchedulerProvider here changes what all four
     * delegating methods of this instance return from then on.
     */
    public SchedulerProvider provider = new SchedulerProvider(){
        @Override
        public Scheduler computation() {
            return mainThreadScheduler;
        }

        @Override
        public Scheduler newThread() {
            return mainThreadScheduler;
        }

        @Override
        public Scheduler single() {
            return mainThreadScheduler;
        }

        @Override
        public Scheduler io() {
            return mainThreadScheduler;
        }
    };

    @Override
    public Scheduler computation() {
        Object patchTuple1 = PatchProxy.apply(null, this, SchedulerProviderImpl.class, "1");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Scheduler)patchTuple1;
        }

        // Reads provider on every call rather than caching its result, so a replacement takes
        // effect for the next caller.
        return provider.computation();
    }

    @Override
    public Scheduler newThread() {
        Object patchTuple1 = PatchProxy.apply(null, this, SchedulerProviderImpl.class, "4");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Scheduler)patchTuple1;
        }

        return provider.newThread();
    }

    @Override
    public Scheduler single() {
        Object patchTuple1 = PatchProxy.apply(null, this, SchedulerProviderImpl.class, "2");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Scheduler)patchTuple1;
        }

        return provider.single();
    }

    @Override
    public Scheduler io() {
        Object patchTuple1 = PatchProxy.apply(null, this, SchedulerProviderImpl.class, "3");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Scheduler)patchTuple1;
        }

        return provider.io();
    }
}
