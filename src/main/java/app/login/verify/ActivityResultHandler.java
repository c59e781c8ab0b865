/*
 * Receives the outcome of the trust-device verification screen and turns it into the subscriber's
 * signals. On success it passes the result intent on and completes. Otherwise it logs a failed
 * login, logs the platform out and emits the error it was built with.
 */
package app.login.verify;

import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;

import account.analytics.AuthEventLogger;

import org.reactivestreams.Subscriber;

import activityresult.ActivityResultListener;

import platform.LoginPlatform;

public final class ActivityResultHandler implements ActivityResultListener {
    public final LoginFunction loginFunction;
    public final String errorMessage;
    public final Subscriber subscriber;
    public final Throwable error;

    public ActivityResultHandler(LoginFunction loginFunction, String errorMessage, Subscriber subscriber, Throwable error) {
        this.loginFunction = loginFunction;
        this.errorMessage = errorMessage;
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginFunction loginFunction = this.loginFunction;
        String errorMessage = this.errorMessage;
        Subscriber subscriber = this.subscriber;
        Throwable error = this.error;
        // -1 is Activity.RESULT_OK; a cancel (0) is logged with status 9 and any other result code
        // with status 8, both under error code 1190.
        if (resultCode != -1) {
            AuthEventLogger.logLoginResultByPlatform(null, loginFunction.accountType.getName(), 1190, errorMessage, resultCode == 0 ? 9 : 8, ((GifshowActivity) loginFunction.activity).getPageInfo(), loginFunction.loginConfig, loginFunction.sourceTag);
            LoginPlatform loginAccount = loginFunction.accountType;
            if (loginAccount != null) {
                loginAccount.logout();
            }
            subscriber.onError(error);
            return;
        }
        subscriber.onNext(intent);
        subscriber.onComplete();
    }
}
