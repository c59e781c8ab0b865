package feed.meta;

import io.reactivex.functions.Function;

import utils.StringUtils2;

import user.UserModel;

// Falls back to the open user name when the resolved name is empty.
public final class OpenUserNameResolver implements Function {
    /**
     * User whose open name serves as the fallback.
     */
    public final UserModel userNameSource;

    public OpenUserNameResolver(UserModel userNameSource) {
        this.userNameSource = userNameSource;
    }

    @Override
    public final Object apply(Object object) {
        return apply((String)object, userNameSource);
    }

    /**
     * Keeps s unless s is empty and the open name is not.
     */
    private static String apply(String s, UserModel user) {
        return StringUtils2.isEmpty(s) && !StringUtils2.isEmpty(user.mOpenUserName) ?
            user.mOpenUserName : s;
    }
}
