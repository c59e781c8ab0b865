/*
 * Builds an RxEventBus with two subscriptions when constructed. WebViewLoadEvent items are
 * observed on one executor-backed scheduler and handled by LoadEventReporter, LoadErrorLogger and
 * SessionFinishTask. BatchMessage items go to BatchMessageHandler, BatchErrorLogger and
 * BatchFinishTask on a second scheduler. dispatchMessage posts a SessionEvent to the bus, and the
 * handlers then run on those schedulers, not on the caller's thread.
 */
package app.landator;

import io.reactivex.Scheduler;

import app.analytics.RxEventBus;
import app.analytics.SessionEvent;
import app.analytics.batch.BatchMessage;

import threads.ThreadPools;

import com.kwai.robust.PatchProxy;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.webview.report.WebViewLoadEvent;

final public class WebViewLoadMonitor {
    public static final Companion Companion = new Companion(null);
    public final Scheduler batchLogScheduler;
    public final RxEventBus messageDispatcher;
    public final Scheduler webViewLoadScheduler;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public WebViewLoadMonitor() {
        // Each stream gets its own executor, so work on one stream does not occupy the other's
        // threads.
        Scheduler loadScheduler = Schedulers.from(ThreadPools.newExecutor("webView-load-logger-thread"));
        Intrinsics.checkExpressionValueIsNotNull(loadScheduler, "Schedulers.from(\n    Asy…-load-logger-thread\")\n  )");
        this.webViewLoadScheduler = loadScheduler;
        Scheduler batchScheduler = Schedulers.from(ThreadPools.newExecutor("webview-batch-logger-thread"));
        Intrinsics.checkExpressionValueIsNotNull(batchScheduler, "Schedulers.from(\n    Asy…batch-logger-thread\")\n  )");
        this.batchLogScheduler = batchScheduler;
        this.messageDispatcher = new RxEventBus();
        // Subscriptions are made only when PatchProxy lets the constructor body run. If it takes
        // over, the bus exists but has no subscribers from here.
        if (!PatchProxy.applyVoid(null, this, WebViewLoadMonitor.class, "1")) {
            // observeOn moves each event onto the load scheduler before the consumer runs. The
            // three singletons handle the next item, errors and completion, in that order of
            // arguments.
            this.messageDispatcher.observe(WebViewLoadEvent.class).observeOn(this.webViewLoadScheduler).subscribe(LoadEventReporter.INSTANCE, LoadErrorLogger.INSTANCE, SessionFinishTask.INSTANCE);
            this.messageDispatcher.observe(BatchMessage.class).observeOn(this.batchLogScheduler).subscribe(BatchMessageHandler.INSTANCE, BatchErrorLogger.INSTANCE, BatchFinishTask.INSTANCE);
        }
    }

    public final void dispatchMessage(SessionEvent sessionMessage) {
        if (PatchProxy.applyVoidOneRefs(sessionMessage, this, WebViewLoadMonitor.class, "2")) {
            return;
        }
        // A null event is rejected by the null check before anything is posted.
        Intrinsics.checkParameterIsNotNull(sessionMessage, "sessionMessage");
        this.messageDispatcher.post(sessionMessage);
    }
}
