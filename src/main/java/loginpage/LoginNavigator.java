package loginpage;

import android.content.Context;

import com.velbeno.login.util.LoginLauncherUtil;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** Opens the login pages a login entrance falls back to. */
public final class LoginNavigator {
    private LoginNavigator() {
    }

    /** Login with the account of the Kwai app. */
    public static void openKwaiAccountLogin(Context context, LoginPageLauncher.FromPage from, LoginSessionHelper params,
            ActivityResultListener listener) {
        LoginLauncherUtil.startMainAppLogin(context, params, listener, from);
    }

    /** The page where the user types a phone number and a code. */
    public static void openPhoneNumberLogin(Context context, LoginPageLauncher.FromPage from, LoginSessionHelper params,
            ActivityResultListener listener) {
        LoginPageLauncher launcher = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher fromLauncher = launcher.from(from);
        fromLauncher.setSessionHelper(params);
        fromLauncher.setRequestCode(0);
        fromLauncher.setResultListener(listener);
    }
}
