/*
 * Publishes the result of a trust-device check started after a login error. On subscribe it builds
 * a verification session from the server response and launches the trust-device plugin's verify
 * screen. The screen's result arrives at ActivityResultHandler, which emits to the same
 * subscriber; without a GifshowActivity the original error is emitted at once.
 */
package app.login.verify;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import util.StringUtils;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import loginsession.SessionConfig;

import plugin.PluginManager;

import trustdevice.TrustDevicePlugin;

import account.LoginResponse;

public final class VerifyTrustDeviceSubscriber implements Publisher {
    public final LoginFunction loginFunction;
    public final LoginResponse response;
    public final String phone;
    public final String errorMessage;
    public final Throwable error;

    public VerifyTrustDeviceSubscriber(LoginFunction loginFunction, LoginResponse verifyUserResponse, String phone, String errorMessage, Throwable error) {
        this.loginFunction = loginFunction;
        this.response = verifyUserResponse;
        this.phone = phone;
        this.errorMessage = errorMessage;
        this.error = error;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        LoginFunction loginFunction = this.loginFunction;
        LoginResponse verifyUserResponse = this.response;
        String phone = this.phone;
        String errorMessage = this.errorMessage;
        Throwable error = this.error;
        Activity activity = loginFunction.activity;
        if (activity != null && activity instanceof GifshowActivity) {
            String token;
            String userId = "";
            // An empty token or user id in the response is sent as an empty string.
            if (StringUtils.isEmpty(verifyUserResponse.mVerifyTrustDeviceToken)) {
                token = "";
            } else {
                token = verifyUserResponse.mVerifyTrustDeviceToken;
            }
            if (!StringUtils.isEmpty(verifyUserResponse.mUserId)) {
                userId = verifyUserResponse.mUserId;
            }
            TrustDevicePlugin plugin = (TrustDevicePlugin) PluginManager.get(-1712118428);
            Activity currentActivity = loginFunction.activity;
            SessionConfig.Builder builder = new SessionConfig.Builder();
            // The phone is the country code followed by the number, as LoginErrorMapper builds it.
            builder.setPhone(phone);
            builder.setEnableVerify(true);
            builder.setVerifyTrustDeviceToken(token);
            builder.setUserId(userId);
            builder.setEnableCancel(true);
            builder.setVerifyType(4);
            builder.setEnableBack(true);
            builder.setSourceType(1);
            // Request code 4 tags the launch, and the handler built here carries the subscriber
            // and the fallback error.
            plugin.buildVerifyLauncher(currentActivity, builder.build()).setRequestCode(4).setResultListener(new ActivityResultHandler(loginFunction, errorMessage, subscriber, error)).launch();
        } else {
            subscriber.onError(error);
        }
    }
}
