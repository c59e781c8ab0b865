package followapi;

import com.kwai.framework.model.user.User;

import followmodel.FollowParams;
import io.reactivex.functions.Function;
import relation.FollowUserResponse;

/** Sets the request's user to the relation the server answered and gives that user on. */
public final class FollowMapper implements Function<FollowUserResponse, User> {
    public final FollowParams params;

    public FollowMapper(FollowParams params) {
        this.params = params;
    }

    @Override
    public User apply(FollowUserResponse response) {
        User user = params.user;
        user.mFollowStatus = response.followStatus == 1 ? User.FollowStatus.FOLLOWING : null;
        return user;
    }
}
