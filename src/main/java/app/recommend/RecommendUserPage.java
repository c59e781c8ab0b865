/*
 * Wraps an already fetched RecommendUserResponseV2 as a page. Unless the patch hook supplies
 * another Observable, its toObservable emits that stored response once.
 */
package app.recommend;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import pymk.BaseUserPage;

public class RecommendUserPage extends BaseUserPage {

    public RecommendUserResponseV2 response;

    @Override
    public Observable<RecommendUserResponseV2> toObservable() {
        Object apply = PatchProxy.apply(null, this, RecommendUserPage.class, "1");
        // response must be set first, because Observable.just rejects null with a
        // NullPointerException.
        return apply != PatchProxyResult.class ? (Observable) apply : Observable.just(this.response);
    }

    protected RecommendUserPage() {
        super(0);
    }
}
