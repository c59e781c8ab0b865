package logindialog;

import android.content.Context;

import com.velbeno.login.util.LoginLauncherUtil;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** What the Kwai-app dialog's confirm does: log in with the Kwai app's account. */
public class KwaiAppInstaller extends DialogInstaller {
    public KwaiAppInstaller(LoginSessionHelper session) {
        super(session);
    }

    @Override
    public void start(Context context, ActivityResultListener listener) {
        LoginLauncherUtil.startMainAppLogin(context, session, listener, LoginPageLauncher.FromPage.UNIDENTIFIED);
    }
}
