/*
 * Fallback source with priority 0, the lowest of the handlers in this package. fetch hands its
 * arguments straight to RequestFactory.createEmptyResult and has no patch hook or key-pair step.
 */
package app.login.thirdparty;

import com.velbeno.gifshow.activity.GifshowActivity;
import app.security.keys.PhotoRequestSource;
import app.security.keys.RequestFactory;

import java.util.Map;

public class DefaultLoginHandler implements PhotoRequestSource {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public io.reactivex.Observable fetch(GifshowActivity activity, Map params) {
        return RequestFactory.createEmptyResult(this, activity, params);
    }
}
