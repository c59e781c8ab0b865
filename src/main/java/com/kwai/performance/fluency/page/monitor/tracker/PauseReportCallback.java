/*
 * Deferred task that onPause posts to the main thread; when it runs, it calls
 * PageJumpOutTracker.report for the captured page with cancel reason "onPause".
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PauseReportCallback extends Lambda implements Function0 {
    public final Object pageObj;

    public PauseReportCallback(Object pageObj) {
        super(0);
        this.pageObj = pageObj;
    }

    @Override
    public Object invoke() {
        reportOnPause();
        return Unit.INSTANCE;
    }

    public final void reportOnPause() {
        PageJumpOutTracker.INSTANCE.report(this.pageObj, "onPause");
    }
}
