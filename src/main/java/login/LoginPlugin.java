package login;

import activityresult.ActivityResultListener;
import android.content.Context;
import app.login.LoginScreenLauncher;
import session.LoginSessionHelper;

/**
 * The login plugin (plugin key -1712118428): opens the login screen for a login source. The
 * listener hears the screen's result, RESULT_OK once the user is logged in.
 */
public interface LoginPlugin {
    void showLogin(Context context, int loginSource, LoginSessionHelper helper, ActivityResultListener listener);

    /** A login screen launch for the given title, source tag, login source and extra info; the rest are unused options. */
    LoginScreenLauncher createLoginLauncher(Context context, String title, String sourceTag, int loginSource, String extraInfo,
            Object option1, Object option2, Object option3, ActivityResultListener listener);
}
