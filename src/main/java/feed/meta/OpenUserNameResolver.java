package feed.meta;

import io.reactivex.functions.Function;

import util.StringUtils;

import com.kwai.framework.model.user.User;

// Falls back to the open user name when the resolved name is empty.
public final class OpenUserNameResolver implements Function {
    /**
     * User whose open name serves as the fallback.
     */
    public final User userNameSource;

    public OpenUserNameResolver(User userNameSource) {
        this.userNameSource = userNameSource;
    }

    @Override
    public final Object apply(Object object) {
        return apply((String)object, userNameSource);
    }

    /**
     * Keeps s unless s is empty and the open name is not.
     */
    private static String apply(String s, User user) {
        return StringUtils.isEmpty(s) && !StringUtils.isEmpty(user.mOpenUserName) ?
            user.mOpenUserName : s;
    }
}
