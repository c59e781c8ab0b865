package session;

import com.kwai.framework.model.user.QCurrentUser;

import prefs.PreferenceStore;

/** The stored login session of the current user: its id and the token for a quick re-login. */
public final class UserSession {
    private UserSession() {
    }

    public static String getQuickLoginToken() {
        return PreferenceStore.preferences.getString("QuickLoginToken", null);
    }

    public static String getUserId() {
        return QCurrentUser.ME.getId();
    }
}
