/*
 * Runnable that keeps a collection of cookies and passes it to CommentTextPresenter.clearCookies
 * when run, so the clear can be posted to another thread.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;

import java.util.Collection;

public final class CookieClearTask implements Runnable {
    public final Collection cookies;

    @Override
    public final void run() {
        // A true result from the PatchProxy hook means the call was handled there, and the clear
        // is skipped.
        if (PatchProxy.applyVoid(null, this, CookieClearTask.class, "1")) {
            return;
        }
        CommentTextPresenter.INSTANCE.clearCookies(cookies);
    }

    public CookieClearTask(Collection cookies) {
        this.cookies = cookies;
    }
}
