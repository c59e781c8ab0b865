/*
 * Runnable that KrnExceptionHandler posts for JavaScript exceptions when auto-retry is on. If the
 * page's load is not completed and its delegate's load state is 0, it increments retryCount and
 * loads again in REMOTE_FIRST mode. Otherwise it records the error on the page's download listener
 * and calls the delegate's onLoadError.
 */
package app.krn.exception;

import com.kuaishou.krn.delegate.BundleLoadMode;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kwai.robust.PatchProxy;

import app.host.KrnContextHolder;

import app.download.listener2.DownloadListener;
import download.DownloadListenerAdapter;

import app.context.KrnContext;

import eq.RuntimeConfig;

public final class PageLoadRetryTask implements Runnable {
    public final Exception error;
    public final KrnContext page;

    public PageLoadRetryTask(KrnContext page, Exception error) {
        this.page = page;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PageLoadRetryTask.class, "1")) {
            return;
        }
        if (!this.page.isLoadCompleted()) {
            RuntimeConfig.logDebug("page load is not completed, " + this.page);
            KrnContextHolder container = this.page.getProcessorResult();
            if (container != null) {
                KrnDelegate krnDelegate = container.getKrnDelegate();
                // Only load state 0 allows a retry; any other state falls through to the error
                // path.
                if (krnDelegate != null && krnDelegate.getLoadState() == 0) {
                    RuntimeConfig.logDebug("auto retry when load exception");
                    // A true PatchProxy result skips the retry, but the method still returns, so
                    // the error path is not taken.
                    if (!PatchProxy.applyVoid(null, krnDelegate, KrnDelegate.class, "43")) {
                        krnDelegate.retryCount++;
                        krnDelegate.load(BundleLoadMode.REMOTE_FIRST, false);
                    }
                    return;
                }
            }
        }
        // Reached when the load has completed, or when no delegate in state 0 was found.
        DownloadListener errorListener = this.page.getDownloadListener();
        if (errorListener != null) {
            ((DownloadListenerAdapter) errorListener).onErrorAt(System.currentTimeMillis(), this.error);
        }
        KrnContextHolder krnPageAdapter = this.page.getProcessorResult();
        if (krnPageAdapter != null) {
            KrnDelegate krnDelegate = krnPageAdapter.getKrnDelegate();
            if (krnDelegate != null) {
                krnDelegate.onLoadError(this.error);
            }
        }
    }
}
