/*
 * Decides what a login failure becomes in the stream by taking each item as a Throwable and
 * mapping it to a new source. It first derives a login type from the platform, gives
 * KeyState.handleError a chance, then re-emits errors other than KwaiException unchanged. A
 * KwaiException with code 1190 switches to trust-device verification. Any other code is logged,
 * the platform is logged out and the error is re-emitted.
 */
package app.login.verify;

import io.reactivex.Observable;

import android.app.Application;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Function;

import account.analytics.AuthEventLogger;
import account.analytics.LogHelper;
import account.analytics.LoginLogger;

import app.security.keys.KeyState;

import logintype.LoginTypeHelper;

import appenv.AppEnv;

import platform.LoginPlatform;

import account.LoginResponse;

public final class LoginErrorMapper implements Function {
    public final LoginFunction loginFunction;

    public LoginErrorMapper(LoginFunction loginFunction) {
        this.loginFunction = loginFunction;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        LoginPlatform account = this.loginFunction.accountType;
        // The patch hook may supply the type; otherwise the three platform names in the switch map
        // to 6, 8 and 7, and any other name or a null platform stays 0.
        Object patchResult = PatchProxy.applyOneRefs(account, null, LoginTypeHelper.class, "4");
        int loginType = 0;
        if (patchResult != PatchProxyResult.class) {
            loginType = ((Number) patchResult).intValue();
        } else if (account != null) {
            String name = account.getName();
            switch (name) {
                case "weixin":
                    loginType = 6;
                    break;
                case "qq2.0":
                    loginType = 8;
                    break;
                case "sina2.0":
                    loginType = 7;
                    break;
                default:
                    break;
            }
        }
        // When KeyState.handleError reports the error as handled, none of the branches below run.
        if (!KeyState.handleError(error, loginType)) {
            if (!(error instanceof KwaiException)) {
                if (!(error instanceof AntispamException)) {
                    Application application = AppEnv.APP;
                }
                return Observable.error(error);
            }
            KwaiException kwaiException = (KwaiException) error;
            int mErrorCode = kwaiException.mErrorCode;
            String mErrorMessage = kwaiException.mErrorMessage;
            String name = this.loginFunction.accountType.getName();
            // The account event log entry is written unless the patch hook claims it.
            if (!PatchProxy.isSupport(LoginLogger.class)
                    || !PatchProxy.applyVoidTwoRefs(name, mErrorCode, null, LoginLogger.class, "17")) {
                LogHelper.logAccountEvent(name + " error =  " + mErrorCode, "\u5e10\u53f7\u65e5\u5fd7");
            }
            // The error response body must be a LoginResponse; its phone is country code
            // followed by number.
            LoginResponse response = (LoginResponse) kwaiException.mResponse.body();
            String phone = response.mMobileCountryCode + response.mMobile;
            // 1190 asks the user to verify the device before logging in
            if (mErrorCode != 1190) {
                // Status 8 is logged with the server's own code and message before the logout.
                AuthEventLogger.logLoginResultByPlatform(null, this.loginFunction.accountType.getName(), mErrorCode, mErrorMessage, 8, ((GifshowActivity) this.loginFunction.activity).getPageInfo(), this.loginFunction.loginConfig, this.loginFunction.sourceTag);
                Application application2 = AppEnv.APP;
                LoginPlatform loginAccount = this.loginFunction.accountType;
                if (loginAccount != null) {
                    loginAccount.logout();
                }
                return Observable.error(error);
            }
            // The verification result or failure replaces the error as the stream's next source.
            return Observable.fromPublisher(new VerifyTrustDeviceSubscriber(this.loginFunction, response, phone, mErrorMessage, error));
        }
        return null;
    }
}
