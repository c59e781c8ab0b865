package logindialog;

import android.content.Context;

import activityresult.ActivityResultListener;
import lastlogin.LastInfoLauncher;
import session.LoginSessionHelper;

/** What the history dialog's confirm does: log in again as the device's last user. */
public class DialogInstaller {
    public final LoginSessionHelper session;

    public DialogInstaller(LoginSessionHelper session) {
        this.session = session;
    }

    public void start(Context context, ActivityResultListener listener) {
        new LastInfoLauncher(context, session, listener).start(true);
    }
}
