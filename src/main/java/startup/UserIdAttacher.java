package startup;

import de3.o_2;

import we.i_2;

/**
 * Stamps the response with the user id captured when the request was built, not the one current on
 * arrival.
 */
public final class UserIdAttacher implements o_2 {
    public final String userId;

    public UserIdAttacher(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        String userId = this.userId;
        i_2 config = (i_2) obj;
        config.w("requestUserId", userId);
        return config;
    }
}
