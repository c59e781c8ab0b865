package followapi;

import com.kwai.framework.model.user.User;

import followmodel.FollowParams;
import io.reactivex.functions.Consumer;
import relation.FollowUserResponse;

/**
 * Ends a follow request: on an answer the user takes the server's relation, the app is told and
 * the success consumer gets the user; on a failure the error consumer gets the error. The host
 * (may be null) is the object that started the request.
 */
public final class FollowRequestCallback {
    public final Object host;
    public final Consumer<User> success;
    public final FollowParams params;
    public final Consumer<Throwable> error;

    public FollowRequestCallback(Object host, Consumer success, FollowParams params, Consumer<Throwable> error) {
        this.host = host;
        this.success = success;
        this.params = params;
        this.error = error;
    }

    public void onSuccess(FollowUserResponse response) throws Exception {
        User user = new FollowMapper(params).apply(response);
        new FollowNextConsumer(params).accept(response);
        success.accept(user);
    }

    public void onError(Throwable throwable) throws Exception {
        new FollowErrorConsumer(params).accept(throwable);
        error.accept(throwable);
    }
}
