package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.llmerchant.login.LLLoginActivity;

import activityresult.ActivityResultListener;
import bindphone.BindPhoneService;
import drawer.DrawerPlugin;
import loginmodel.FullScreenLoginParams;
import loginparams.VerifyParams;
import loginsession.SessionConfig;
import session.LoginSessionHelper;
import trustdevice.TrustDevicePlugin;
import verifyplugin.VerifyPlugin;

/**
 * The login plugin object (plugin key -1712118428) under all the names its callers cast it to.
 * Every flow it offers goes through the app's phone and SMS-code login screen: login, full-screen
 * login, trusted-device and login verification (the phone is verified by code) and forced phone
 * binding (the phone logged in with is the one bound).
 */
public class LoginPluginImpl implements login.LoginPlugin, loginplugin.LoginPlugin, TrustDevicePlugin, VerifyPlugin,
        BindPhoneService, DrawerPlugin {

    private static LoginScreenLauncher loginScreen(Context context) {
        return new LoginScreenLauncher(context, new Intent(context, LLLoginActivity.class));
    }

    @Override
    public void showLogin(Context context, int loginSource, LoginSessionHelper helper, ActivityResultListener listener) {
        loginScreen(context).setResultListener(listener).launch();
    }

    @Override
    public LoginScreenLauncher createLoginLauncher(Context context, String title, String sourceTag, int loginSource,
            String extraInfo, Object option1, Object option2, Object option3, ActivityResultListener listener) {
        return loginScreen(context).setResultListener(listener);
    }

    @Override
    public void launchLogin(Context context, int loginSource, LoginSessionHelper helper, ActivityResultListener listener) {
        showLogin(context, loginSource, helper, listener);
    }

    @Override
    public LoginScreenLauncher createLogin(Context context, FullScreenLoginParams params) {
        return loginScreen(context);
    }

    @Override
    public LoginScreenLauncher buildVerifyLauncher(Context context, SessionConfig config) {
        return loginScreen(context);
    }

    @Override
    public LoginScreenLauncher createVerifyLauncher(Context context, VerifyParams params) {
        return loginScreen(context);
    }

    @Override
    public void startBindPhone(Activity activity, BindPhoneParams params, String title, String source,
            ActivityResultListener listener) {
        loginScreen(activity).setResultListener(listener).launch();
    }
}
