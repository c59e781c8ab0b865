package callback;

import activityresult.ActivityResultListener;

/** Hears the result of the login page a login dialog led to (RESULT_OK when the user logged in). */
public interface LoginResultCallback extends ActivityResultListener {
}
