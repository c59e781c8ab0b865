package session;

import com.kwai.framework.model.user.QCurrentUser;

/** The stored login session of the current user: its id and its session token, which a quick re-login trades in. */
public final class UserSession {
    private UserSession() {
    }

    public static String getQuickLoginToken() {
        return QCurrentUser.ME.getToken();
    }

    public static String getUserId() {
        return QCurrentUser.ME.getId();
    }
}
