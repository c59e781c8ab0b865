package login;

import android.app.Activity;
import android.content.Intent;

import com.kwai.llmerchant.login.LLLoginActivity;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/**
 * The object registered under the login plugin key (-1712118428): opens the app's phone login
 * page. An activity that hands out results (LocaleActivity) reports the page's close to the
 * listener; any other activity only opens it.
 */
public final class LoginPluginImpl implements LoginPlugin {
    static final int REQUEST_LOGIN = 0x1c1;

    @Override
    public void launchLogin(Activity activity, int loginSource, LoginSessionHelper params, ActivityResultListener listener) {
        Intent intent = new Intent(activity, LLLoginActivity.class);
        if (activity instanceof ActivityResultListener.Host && listener != null) {
            ((ActivityResultListener.Host) activity).startActivityForCallback(intent, REQUEST_LOGIN, listener);
        } else {
            activity.startActivity(intent);
        }
    }
}
