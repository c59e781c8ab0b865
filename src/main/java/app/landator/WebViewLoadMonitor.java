package app.landator;

import ae3.z_2;

import app.analytics.RxEventBus;
import app.analytics.SessionEvent;
import app.analytics.batch.BatchMessage;

import async.AsyncExecutors;

import com.kwai.robust.PatchProxy;

import je3.b_2;

import jf3.k0_2;
import jf3.w_2;

import webview.report.PanelHolderProvider;

/**
 * Runs two event streams on separate single-named threads so load reports and batch reports never
 * block each other.
 */
final public class WebViewLoadMonitor {
    public static final Companion Companion = new Companion(null);
    public final z_2 batchLogScheduler;
    public final RxEventBus messageDispatcher;
    public final z_2 webViewLoadScheduler;

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
        }
    }

    public WebViewLoadMonitor() {
        // Load events go to their own executor so slow reporting stays off the posting thread.
        z_2 loadScheduler = b_2.b(AsyncExecutors.newExecutor("webView-load-logger-thread"));
        k0_2.h(loadScheduler, "Schedulers.from(\n    Asy…-load-logger-thread\")\n  )");
        this.webViewLoadScheduler = loadScheduler;
        z_2 batchScheduler = b_2.b(AsyncExecutors.newExecutor("webview-batch-logger-thread"));
        k0_2.h(batchScheduler, "Schedulers.from(\n    Asy…batch-logger-thread\")\n  )");
        this.batchLogScheduler = batchScheduler;
        this.messageDispatcher = new RxEventBus();
        // Subscriptions are set up once here; each takes a handler, an error logger and a
        // completion log.
        if (!PatchProxy.applyVoid(null, this, WebViewLoadMonitor.class, "1")) {
            this.messageDispatcher.observe(PanelHolderProvider.class).observeOn(this.webViewLoadScheduler).subscribe(LoadEventReporter.INSTANCE, LoadErrorLogger.INSTANCE, SessionFinishTask.INSTANCE);
            this.messageDispatcher.observe(BatchMessage.class).observeOn(this.batchLogScheduler).subscribe(BatchMessageHandler.INSTANCE, BatchErrorLogger.INSTANCE, BatchFinishTask.INSTANCE);
        }
    }

    /**
     * Posts the event to the bus; subscribers receive it asynchronously on their scheduler.
     */
    public final void dispatchMessage(SessionEvent sessionMessage) {
        if (PatchProxy.applyVoidOneRefs(sessionMessage, this, WebViewLoadMonitor.class, "2")) {
            return;
        }
        k0_2.q(sessionMessage, "sessionMessage");
        this.messageDispatcher.post(sessionMessage);
    }
}
