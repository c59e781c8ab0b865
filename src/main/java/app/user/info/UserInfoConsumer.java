/*
 * Passes each user that gets through UserInfoLoader's target filter to
 * UserInfoCallbacks.onUserInfoLoaded, before firstOrError takes it.
 */
package app.user.info;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import callback.UserInfoCallbacks;
import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer {
    public static final UserInfoConsumer INSTANCE = new UserInfoConsumer();

    @Override
    public final void accept(Object obj) {
        UserInfoCallbacks.onUserInfoLoaded((UserSimpleInfo) obj);
    }
}
