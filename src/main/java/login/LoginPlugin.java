package login;

import android.app.Activity;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** The login plugin: opens the login page for a feature that needs a logged-in user. */
public interface LoginPlugin {
    /**
     * Opens the login page from the activity; the listener hears when the page closes (its
     * result is in QCurrentUser, not in the result code).
     */
    void launchLogin(Activity activity, int loginSource, LoginSessionHelper params, ActivityResultListener listener);
}
