/*
 * Runnable that stores a domain and a cookie list and, when run, passes both to
 * CommentTextPresenter.setCookies.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;

import java.util.List;

public final class CookieSetTask implements Runnable {
    public final String domain;
    public final List cookieList;

    @Override
    public final void run() {
        // If the PatchProxy hook reports that it handled the call, the cookies are not set.
        if (PatchProxy.applyVoid(null, this, CookieSetTask.class, "1")) {
            return;
        }
        CommentTextPresenter.INSTANCE.setCookies(domain, cookieList);
    }

    public CookieSetTask(String domain, List cookieList) {
        this.domain = domain;
        this.cookieList = cookieList;
    }
}
