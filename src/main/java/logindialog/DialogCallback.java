package logindialog;

import android.content.Context;

import com.velbeno.login.util.LoginLauncherUtil;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** Opens the login page a login dialog chain ends on: Kwai-app login, or the fallback login page. */
public final class DialogCallback {
    private DialogCallback() {
    }

    public static void show(Context context, LoginSessionHelper session, ActivityResultListener listener) {
        LoginLauncherUtil.startMainAppLogin(context, session, listener, LoginPageLauncher.FromPage.UNIDENTIFIED);
    }

    public static void showFallback(Context context, LoginSessionHelper session, ActivityResultListener listener) {
        LoginLauncherUtil.startFullscreenLogin(context, session, listener);
    }
}
