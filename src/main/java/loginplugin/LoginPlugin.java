package loginplugin;

import activityresult.ActivityResultListener;
import android.content.Context;
import app.login.LoginScreenLauncher;
import loginmodel.FullScreenLoginParams;
import session.LoginSessionHelper;

/**
 * The login plugin as its share and guide callers see it (plugin key -1712118428): opens the login
 * screen now, or builds a full-screen login to start later.
 */
public interface LoginPlugin {
    void launchLogin(Context context, int loginSource, LoginSessionHelper helper, ActivityResultListener listener);

    LoginScreenLauncher createLogin(Context context, FullScreenLoginParams params);
}
