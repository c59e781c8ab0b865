/*
 * Runnable that passes a stored exception to the page's KrnDelegate.onLoadError.
 * KrnExceptionHandler schedules it on the main scheduler when auto-retry is off.
 */
package app.krn.exception;

import com.kuaishou.krn.delegate.KrnDelegate;
import com.kwai.robust.PatchProxy;

import app.host.KrnContextHolder;

import app.context.KrnContext;

public final class PageErrorTask implements Runnable {
    public final Exception error;
    public final KrnContext page;

    public PageErrorTask(KrnContext page, Exception error) {
        this.page = page;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PageErrorTask.class, "1")) {
            return;
        }
        // With no processor result or no delegate, the error goes nowhere.
        KrnContextHolder krnPageAdapter = this.page.getProcessorResult();
        if (krnPageAdapter != null) {
            KrnDelegate krnDelegate = krnPageAdapter.getKrnDelegate();
            if (krnDelegate != null) {
                krnDelegate.onLoadError(this.error);
            }
        }
    }
}
