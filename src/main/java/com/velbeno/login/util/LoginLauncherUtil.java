/*
 * Opens one of three login pages, and each method builds its launcher the same way. It takes a
 * LoginPageLauncher from the factory for a login type and gives it the context, the session
 * helper, an intent configurator and request code 0. It then wraps the caller's
 * ActivityResultListener in a listener for that type. The main-app and one-key methods also call
 * from(from) and configure the launcher it returns.
 */
package com.velbeno.login.util;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import raldelio.LoginSwitches;
import net.FullscreenResultListener;
import net.MainAppResultListener;
import net.PhoneOneKeyResultListener;
import activityresult.ActivityResultListener;
import session.LoginSessionHelper;

public class LoginLauncherUtil {
    public static void startFullscreenLogin(Context context, LoginSessionHelper config,
                                            ActivityResultListener callback) {
        // A true PatchProxy result skips the rest of the method.
        if (PatchProxy.applyVoidThreeRefs(context, config, callback, null, LoginLauncherUtil.class, "4")) {
            return;
        }
        LoginPageLauncher.LoginType type;
        // When the switch is on, the page is PHONE_LOGIN, otherwise FULLSCREEN_LOGIN. Both use the
        // same configurator and FullscreenResultListener.
        if (LoginSwitches.isPhoneLoginEnabled()) {
            type = LoginPageLauncher.LoginType.PHONE_LOGIN;
        } else {
            type = LoginPageLauncher.LoginType.FULLSCREEN_LOGIN;
        }

        LoginPageLauncher launcher = LoginPageLauncher.factory.create(type);
        launcher.setContext(context);
        launcher.setSessionHelper(config);
        launcher.setAnimation(FullscreenLoginAnimation.INSTANCE);
        launcher.setRequestCode(0);
        launcher.setResultListener(new FullscreenResultListener(callback));
    }

    public static void startMainAppLogin(Context context, LoginSessionHelper config, ActivityResultListener callback, LoginPageLauncher.FromPage from) {

        if (PatchProxy.applyVoidFourRefs(context, config, callback, from, null, LoginLauncherUtil.class, "3")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.KWAI_APP_LOGIN);
        launcher.setContext(context);
        // Every setter after this call goes to the object that from returns, not to launcher
        // directly.
        LoginPageLauncher fromLauncher = launcher.from(from);
        fromLauncher.setSessionHelper(config);
        fromLauncher.setAnimation(MainAppLoginAnimation.INSTANCE);
        fromLauncher.setRequestCode(0);
        fromLauncher.setResultListener(new MainAppResultListener(callback));

    }

    public static void startPhoneOneKeyLogin(Context context, LoginSessionHelper config, ActivityResultListener callback, LoginPageLauncher.FromPage from) {
        if (PatchProxy.applyVoidFourRefs(context, config, callback, from, null, LoginLauncherUtil.class, "1")) {
            return;
        }
        // Same steps as startMainAppLogin, but with the PHONE_ONE_KEY_V4_LOGIN type and its own
        // configurator and result listener.
        LoginPageLauncher launcher = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setContext(context);
        LoginPageLauncher fromLauncher = launcher.from(from);
        fromLauncher.setSessionHelper(config);
        fromLauncher.setAnimation(PhoneOneKeyLoginAnimation.INSTANCE);
        fromLauncher.setRequestCode(0);
        fromLauncher.setResultListener(new PhoneOneKeyResultListener(callback));

    }
}
