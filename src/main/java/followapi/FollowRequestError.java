/*
 * Error consumer of a follow request: it passes the throwable to callback.onError. That posts the
 * unchanged profile state and then calls the request's error consumer. Exceptions from either one
 * leave accept.
 */
package followapi;

import followmodel.FollowParams;
import io.reactivex.functions.Consumer;

/** Hands the failure of a follow request to its callback. */
public final class FollowRequestError implements Consumer<Throwable> {
    public final FollowParams params;
    public final FollowRequestCallback callback;

    public FollowRequestError(FollowParams params, FollowRequestCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        callback.onError(throwable);
    }
}
