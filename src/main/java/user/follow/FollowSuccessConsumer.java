/*
 * RxJava consumer for FollowAction's already-following request: it ignores the emitted value and
 * calls onFollowSuccess with the action's own user.
 */
package user.follow;

import com.kwai.framework.model.user.User;

import io.reactivex.functions.Consumer;

public final class FollowSuccessConsumer implements Consumer {
    public final FollowAction action;

    @Override
    public final void accept(Object obj) {
        FollowAction followAction = this.action;
        User user = (User) obj;
        followAction.onFollowSuccess(followAction.user);
    }

    public FollowSuccessConsumer(FollowAction action) {
        this.action = action;
    }
}
