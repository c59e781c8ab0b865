package lastlogin;

import android.content.Context;

import com.velbeno.login.util.PhoneOneKeyLoginAnimation;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** One-click login again as the last user of this device, from the login entrance. */
public final class LastInfoLauncher {
    private final Context context;
    private final LoginSessionHelper params;
    private final ActivityResultListener listener;

    public LastInfoLauncher(Context context, LoginSessionHelper params, ActivityResultListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    /** Opens the page; withAnimation slides it in with the login page animation. */
    public void start(boolean withAnimation) {
        LoginPageLauncher launcher = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher fromLauncher = launcher.from(LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
        fromLauncher.setSessionHelper(params);
        if (withAnimation) {
            fromLauncher.setAnimation(PhoneOneKeyLoginAnimation.INSTANCE);
        }
        fromLauncher.setRequestCode(0);
        fromLauncher.setResultListener(listener);
    }
}
