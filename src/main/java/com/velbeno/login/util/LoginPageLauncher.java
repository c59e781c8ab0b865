package com.velbeno.login.util;

import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResultListener;
import com.kwai.llmerchant.login.LLLoginActivity;
import session.LoginSessionHelper;

/**
 * Opens a login page; the flows hand it what to set on the page's intent (such as its animations).
 * Each flow sets the context, session, animation and request code, and last the result listener,
 * which starts the page: the app's login page (LLLoginActivity) with the flow's type and origin.
 */
public class LoginPageLauncher {

    /** Sets extras of the login page's intent before it is started. */
    public interface IntentConfigurator {
        void configure(Intent intent);
    }

    /** The login flow a page is opened for. */
    public enum LoginType {
        FULLSCREEN_LOGIN,
        PHONE_LOGIN,
        KWAI_APP_LOGIN,
        PHONE_ONE_KEY_V4_LOGIN
    }

    /** Where the login was started from. */
    public enum FromPage {
        UNIDENTIFIED,
        DIALOG_HISTORY_ONE_KEY,
        DIALOG_PHONE_ONE_KEY
    }

    /** Makes the launcher of a login flow. */
    public static final class Factory {
        public LoginPageLauncher create(LoginType type) {
            return new LoginPageLauncher(type);
        }
    }

    public static final Factory factory = new Factory();

    private final LoginType type;
    private Context context;
    private LoginSessionHelper sessionHelper;
    private IntentConfigurator animation;
    private int requestCode;
    private FromPage fromPage = FromPage.UNIDENTIFIED;
    private loginparams.LoginParams params;

    LoginPageLauncher(LoginType type) {
        this.type = type;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** This launcher, opened from the given page. */
    public LoginPageLauncher from(FromPage from) {
        this.fromPage = from;
        return this;
    }

    public void setSessionHelper(LoginSessionHelper sessionHelper) {
        this.sessionHelper = sessionHelper;
    }

    public void setAnimation(IntentConfigurator animation) {
        this.animation = animation;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Starts the login page with the given params and no result listener. */
    public void launch(loginparams.LoginParams params) {
        this.params = params;
        setResultListener(null);
    }

    /** Starts the login page; its result goes to the listener when the context can hand results back. */
    public void setResultListener(ActivityResultListener listener) {
        Intent intent = new Intent(context, LLLoginActivity.class);
        intent.putExtra("login_type", type.name());
        intent.putExtra("from_page", fromPage.name());
        if (sessionHelper != null) {
            intent.putExtra("source_page", sessionHelper.mSourcePage);
            intent.putExtra("login_source", sessionHelper.mLoginSource);
        }
        if (params != null) {
            intent.putExtra("login_params", params);
        }
        if (animation != null) {
            animation.configure(intent);
        }
        if (context instanceof ActivityResultListener.Host) {
            ((ActivityResultListener.Host) context).startActivityForCallback(intent, requestCode, listener);
        } else {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
