/*
 * Reacts to a failed trusted-device login. Error code 1190 launches the verify plugin to confirm
 * the phone number from the response. Code 20129 with a message shows that message and fails the
 * callback. Any other KwaiException reports its code through onProgress and goes to
 * KeyState.handleError with -1. A non-KwaiException error shows a generic retry toast and fails
 * the callback.
 */
package app.login.thirdparty;

import android.app.Activity;
import android.app.Application;

import app.security.keys.KeyState;
import callback.LoadCallback;
import com.kuaishou.llcrm.R;
import com.velbeno.retrofit.model.KwaiException;
import appenv.AppEnv;
import loginparams.VerifyParams;
import account.LoginResponse;
import plugin.PluginManager;
import toast.impl.ToastPopup;
import verifyplugin.VerifyPlugin;

import java.util.Map;

public final class TrustDeviceLoginErrorHandler implements io.reactivex.functions.Consumer {
    public final Activity activity;
    public final Map params;
    public final LoadCallback callback;

    public final void accept(Object obj) {
        Activity activity = this.activity;
        Map map = this.params;
        LoadCallback loadCallback = this.callback;
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) throwable;
            // The response body is cast before the error code is checked, so it must be a
            // LoginResponse for every server error that reaches this handler.
            LoginResponse response = (LoginResponse) kwaiException.mResponse.body();
            int errorCode = kwaiException.mErrorCode;
            // The phone number is the country code joined with the number and is marked fixed. The
            // code is sent automatically, and the result comes back through LogoutCallbackListener
            // with the same callback and map, under request code 4.
            if (errorCode == 1190) {
                VerifyPlugin verifyPlugin = (VerifyPlugin) PluginManager.get(-1712118428);
                VerifyParams.Builder builder = new VerifyParams.Builder();
                builder.setPhoneNumber(response.mMobileCountryCode + response.mMobile);
                builder.setPhoneFixed(true);
                builder.setVerifyToken(response.mVerifyTrustDeviceToken);
                // userId is read from the caller's map, so a missing key yields null.
                builder.setUserId((String) map.get("userId"));
                builder.setAutoSendCode(true);
                builder.setVerifyType(5);
                builder.setNeedResult(true);
                builder.setScene(1);
                verifyPlugin.createVerifyLauncher(activity, builder.build()).setRequestCode(4).setCallback(new LogoutCallbackListener(loadCallback, map)).launch();
            } else if (errorCode == 20129 && kwaiException.mErrorMessage != null) {
                ToastPopup.makeTextByText(R.style.style_toast_text, kwaiException.mErrorMessage);
                loadCallback.onFailure(throwable);
                return;
            } else {
                // This branch never calls onFailure. For example, error code 500 reaches the
                // callback only as onProgress(500).
                loadCallback.onProgress(errorCode);
                if (!KeyState.handleError(throwable, -1)) {
                    Application application = AppEnv.APP;
                }
            }
        } else {
            ToastPopup.makeText(R.style.style_toast_text, R.string.login_failed_retry);
            loadCallback.onFailure(throwable);
        }
    }

    public TrustDeviceLoginErrorHandler(Activity activity, Map map, LoadCallback loadCallback) {
        this.activity = activity;
        this.params = map;
        this.callback = loadCallback;
    }
}
