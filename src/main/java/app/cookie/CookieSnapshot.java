/*
 * URL holder that recomputes rootDomain from getUrl() through CommentTextPresenter.getRootDomain
 * on each onUrlChanged call; CookieManager reads that field.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;

import app.web.url.BaseUrlHolder;

public class CookieSnapshot extends BaseUrlHolder {

    public String rootDomain;

    @Override
    public void onUrlChanged() {
        if (PatchProxy.applyVoid(null, this, CookieSnapshot.class, "1")) {
            return;
        }
        this.rootDomain = CommentTextPresenter.INSTANCE.getRootDomain(getUrl());
    }
}
