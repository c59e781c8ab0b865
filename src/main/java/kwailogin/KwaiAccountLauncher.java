package kwailogin;

import android.content.Context;

import com.velbeno.login.util.MainAppLoginAnimation;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

/** Login with the account of the Kwai app, from the login entrance. */
public final class KwaiAccountLauncher {
    private final Context context;
    private final LoginSessionHelper params;
    private final ActivityResultListener listener;

    public KwaiAccountLauncher(Context context, LoginSessionHelper params, ActivityResultListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    /** Opens the page; withAnimation slides it in with the login page animation. */
    public void start(boolean withAnimation) {
        LoginPageLauncher launcher = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.KWAI_APP_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher fromLauncher = launcher.from(LoginPageLauncher.FromPage.UNIDENTIFIED);
        fromLauncher.setSessionHelper(params);
        if (withAnimation) {
            fromLauncher.setAnimation(MainAppLoginAnimation.INSTANCE);
        }
        fromLauncher.setRequestCode(0);
        fromLauncher.setResultListener(listener);
    }
}
