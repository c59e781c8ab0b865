package platform;

import android.content.Context;
import android.content.SharedPreferences;

import activityresult.ActivityResultListener;

/**
 * A third-party account platform (WeChat, QQ, Weibo...): its name, the tokens of the authorized
 * account, authorization and sign-out. Platforms keep their tokens under their own keys in one
 * preference file.
 */
public abstract class LoginPlatform {

    protected Context mContext;
    protected SharedPreferences mPrefs;
    /** Scope asked for instead of the platform's default one; null for the default. */
    public String mCustomPlatformScope;

    /** A platform over the app's context. */
    public LoginPlatform() {
        this(appenv.AppEnv.getAppContext());
    }

    public LoginPlatform(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences("login_platform", Context.MODE_PRIVATE);
    }

    /** The platform's name as sent to the account server ("weixin", "qq2.0", "sina2.0"...). */
    public abstract String getName();

    /** Whether the platform's app or SDK can be used on this device. */
    public abstract boolean isAvailable();

    /** Whether an authorized, unexpired account of the platform is stored. */
    public abstract boolean isLogined();

    /** Starts the platform's authorization; the listener receives its result. */
    public abstract void login(Context context, ActivityResultListener listener, int type);

    /** Starts the platform's authorization with no particular login type. */
    public void login(Context context, ActivityResultListener listener) {
        login(context, listener, -1);
    }

    public abstract String getToken();

    /** The refresh token of platforms that issue one; platforms without it answer null. */
    public String getRefreshToken() {
        return null;
    }

    /** The token secret of platforms that issue one; platforms without it answer null. */
    public String getTokenSecret() {
        return null;
    }

    public abstract String getOpenId();

    public abstract String getDisplayName();

    /** Forgets the authorized account of this platform. */
    public abstract void logout();

    public String getCustomPlatformScope() {
        return mCustomPlatformScope;
    }

    /** The view id standing for the platform in login pages. */
    public abstract int getPlatformId();

    /** The platform's place in the order of login choices. */
    public abstract int getPlatformSequence();
}
