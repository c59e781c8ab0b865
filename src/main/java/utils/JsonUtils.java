package utils;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * Preference key helpers.
 */
public final class JsonUtils {
    private JsonUtils() {}

    /** Prefix of keys kept apart per scope; the "user" scope keeps one set of keys per logged-in user. */
    public static String keyPrefix(String scope) {
        if ("user".equals(scope)) {
            return QCurrentUser.me().getId() + "_";
        }
        return scope + "_";
    }
}
