package app.krn.exception;

import com.kuaishou.krn.delegate.KrnDelegate;
import com.kwai.robust.PatchProxy;

import container.ProcessorResult;

import page.MapMarker;

/**
 * Passes the stored error to the page's delegate, if the page has one.
 */
public final class PageErrorTask implements Runnable {
    public final Exception error;
    public final MapMarker page;

    public PageErrorTask(MapMarker page, Exception error) {
        this.page = page;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PageErrorTask.class, "1")) {
            return;
        }
        ProcessorResult krnPageAdapter = this.page.getProcessorResult();
        if (krnPageAdapter != null) {
            KrnDelegate krnDelegate = krnPageAdapter.getKrnDelegate();
            if (krnDelegate != null) {
                krnDelegate.onLoadError(this.error);
            }
        }
    }
}
