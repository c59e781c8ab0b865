package requestparams;

import com.kwai.framework.model.user.QCurrentUser;

import build.BuildFlags;

/**
 * The signed-in user's session as the common request parameters carry it (id -1848973123): the user id,
 * the session token the login gave and its security token. The session is active once a user is signed
 * in and ready once that user also holds a session token. The app records no session time, tag, vendor
 * or extra, so those are empty.
 */
public class CurrentUserSession implements SessionProvider {
    public static final int STATE_NONE = 0;
    public static final int STATE_SIGNED_IN = 1;

    @Override
    public String getSessionExtra() {
        return null;
    }

    @Override
    public String getSessionKey() {
        return QCurrentUser.ME.getToken();
    }

    @Override
    public int getSessionState() {
        return QCurrentUser.ME.isLogined() ? STATE_SIGNED_IN : STATE_NONE;
    }

    @Override
    public String getSessionTag() {
        return null;
    }

    @Override
    public long getSessionTimestamp() {
        return 0L;
    }

    @Override
    public String getSessionUid() {
        return QCurrentUser.ME.getId();
    }

    @Override
    public String getSessionSecret() {
        return QCurrentUser.ME.getSecurityToken();
    }

    @Override
    public String getSessionVendor() {
        return null;
    }

    @Override
    public boolean getSessionActive() {
        return QCurrentUser.ME.isLogined();
    }

    @Override
    public boolean getSessionReady() {
        return QCurrentUser.ME.isValidUser();
    }

    @Override
    public boolean getDebugMode() {
        return BuildFlags.DEBUG;
    }
}
