/*
 * Runnable that keeps a collection of cookies and passes it to CommentTextPresenter.removeCookies
 * when run, so the removal can be scheduled on another thread.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;

import java.util.Collection;

public final class CookieRemoveTask implements Runnable {
    public final Collection cookies;

    @Override
    public final void run() {
        // A true result from the PatchProxy hook means the removal is skipped.
        if (PatchProxy.applyVoid(null, this, CookieRemoveTask.class, "1")) {
            return;
        }
        CommentTextPresenter.INSTANCE.removeCookies(cookies);
    }

    public CookieRemoveTask(Collection cookies) {
        this.cookies = cookies;
    }
}
