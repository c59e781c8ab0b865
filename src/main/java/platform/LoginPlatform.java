package platform;

import android.content.Context;

import activityresult.ActivityResultListener;

/**
 * A third-party account platform (WeChat, QQ, Weibo...): its name, the tokens of the authorized
 * account, authorization and sign-out.
 */
public abstract class LoginPlatform {

    /** The platform's name as sent to the account server ("weixin", "qq2.0", "sina2.0"...). */
    public abstract String getName();

    /** Whether the platform's app or SDK can be used on this device. */
    public abstract boolean isAvailable();

    /** Starts the platform's authorization; the listener receives its result. */
    public abstract void login(Context context, ActivityResultListener listener, int type);

    public abstract String getToken();

    public abstract String getRefreshToken();

    /** The token secret of platforms that issue one; platforms without it answer null. */
    public String getTokenSecret() {
        return null;
    }

    public abstract String getOpenId();

    public abstract String getDisplayName();

    /** Forgets the authorized account of this platform. */
    public abstract void logout();
}
