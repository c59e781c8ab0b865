/*
 * Success consumer of a follow request: it passes the response to callback.onSuccess. That sets
 * the user to the server's relation, posts a FollowUpdateEvent and then gives the user to the
 * success consumer, in that order.
 */
package followapi;

import followmodel.FollowParams;
import io.reactivex.functions.Consumer;
import relation.FollowUserResponse;

/** Hands the server's answer of a follow request to its callback. */
public final class FollowRequestSuccess implements Consumer<FollowUserResponse> {
    public final FollowParams params;
    public final FollowRequestCallback callback;

    public FollowRequestSuccess(FollowParams params, FollowRequestCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(FollowUserResponse response) throws Exception {
        callback.onSuccess(response);
    }
}
