/*
 * Receives the seven KRN page load timings as LLKrnFragment's perf listener and passes them
 * unchanged, in order, to KrnPerfTracker, unless PatchProxy takes the call first.
 */
package com.kwai.llmerchant.home;

import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.robust.PatchProxy;

import sidebar.KrnPerfTracker;

public final class KrnLoadTimeListener implements LLKrnFragment.PerfListener {
    @Override
    public void onPerfTimings(long t1, long t2, long t3, long t4, long t5, long t6, long t7) {
        if (PatchProxy.isSupport(KrnLoadTimeListener.class)
                && PatchProxy.applyVoid(new Object[]{t1, t2, t3, t4, t5, t6, t7}, this, KrnLoadTimeListener.class, "1")) {
            return;
        }
        KrnPerfTracker.INSTANCE.report(t1, t2, t3, t4, t5, t6, t7);
    }
}
