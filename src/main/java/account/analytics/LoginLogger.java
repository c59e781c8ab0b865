/*
 * Turns login, logout, captcha, one-click, third-party and precheck outcomes into text log lines,
 * all sent through LogHelper under one fixed tag string. The state methods read live login state
 * from QCurrentUser, while the others format their arguments. Error values go into a params map
 * under the same " error =  " key. getThirdPartyName supplies the platform prefix used by the auth
 * and precheck messages. Most methods let PatchProxy take over the call first.
 */
package account.analytics;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import login.gateway.CarrierLoginUtils;

import java.util.HashMap;

public class LoginLogger {
    public static void logLoginState() {
        if (!PatchProxy.applyVoid(null, null, LoginLogger.class, "2")) {
            // The choice depends only on isLogined at call time. The logged-in text is followed by
            // the current user id.
            String msg = QCurrentUser.me().isLogined() ? "\u767b\u5f55\u6210\u529f\uff0cuid=" + QCurrentUser.me().getId() : "\u53d6\u6d88\u767b\u5f55";
            LogHelper.logAccountEvent(msg, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logLogoutResult() {
        if (!PatchProxy.applyVoid(null, null, LoginLogger.class, "19")) {
            // A user who is still logged in selects the first message; a logged-out user selects
            // the second.
            String msg = QCurrentUser.ME.isLogined() ? "\u9000\u51fa\u767b\u5f55\u5931\u8d25" : "\u9000\u51fa\u767b\u5f55\u6210\u529f";
            LogHelper.logAccountEvent(msg, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    /** The outcome of a login flow, read from the login state after it ended. */
    public static void logLoginResult() {
        String msg = QCurrentUser.me().isLogined() ? "\u767b\u5f55\u6210\u529f\uff0cuid=" + QCurrentUser.me().getId() : "\u767b\u5f55\u5931\u8d25";
        LogHelper.logAccountEvent(msg, "\u5e10\u53f7\u65e5\u5fd7");
    }

    public static void logPasswordLoginError(int errorCode) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidOneRefs(errorCode, null, LoginLogger.class, "10"))) {
            HashMap<String, String> params = new HashMap<>(1);
            // The error code is turned into a string by concatenation, so 401 becomes "401".
            params.put(" error =  ", "" + errorCode);
            LogHelper.logAccountEventWithParams("\u5bc6\u7801\u767b\u5f55", params, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logPhoneLogin(boolean available, Context context) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidTwoRefs(available, context, null, LoginLogger.class, "7"))) {
            // When one-click login is available, the operator type from CarrierLoginUtils for the
            // given context is appended. Otherwise the context is not read.
            LogHelper.logAccountEvent(available ? "\u901a\u8fc7\u624b\u673a\u53f7\u767b\u5f55\uff0c\u53ef\u4ee5\u4e00\u952e\u767b\u5f55\uff0cisp=" + CarrierLoginUtils.getOperatorType(context) : "\u901a\u8fc7\u624b\u673a\u53f7\u767b\u5f55\uff0c\u4e0d\u53ef\u4ee5\u4e00\u952e\u767b\u5f55", "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logCaptchaResult(boolean isLogin, int errorCode) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidTwoRefs(isLogin, errorCode, null, LoginLogger.class, "12"))) {
            HashMap<String, String> params = new HashMap<>(1);
            params.put(" error =  ", "" + errorCode);
            String desc = isLogin ? "\u9a8c\u8bc1\u7801\u767b\u5f55" : "\u9a8c\u8bc1\u7801\u6ce8\u518c";
            LogHelper.logAccountEventWithParams(desc, params, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logThirdPartyAuth(boolean authorizationSucceeded, int platform) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidTwoRefs(authorizationSucceeded, platform, null, LoginLogger.class, "15"))) {
            // The message is the platform name prefix followed by one of two outcome texts picked
            // by authorizationSucceeded.
            String desc = getThirdPartyName(platform) + (authorizationSucceeded ? "\u4e09\u65b9\u6388\u6743\u6210\u529f" : "\u53d6\u6d88\u4e09\u65b9\u6388\u6743");
            LogHelper.logAccountEvent(desc, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logOneClickResult(boolean success, String operatorType, int error) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidThreeRefs(success, operatorType, error, null, LoginLogger.class, "8"))) {
            HashMap<String, String> params = new HashMap<>(2);
            params.put("\u8fd0\u8425\u5546\u7c7b\u578b:", operatorType);
            params.put(" error =  ", "" + error);
            String desc = success ? "\u4e00\u952e\u767b\u5f55\u6210\u529f" : "\u4e00\u952e\u767b\u5f55\u5931\u8d25";
            LogHelper.logAccountEventWithParams(desc, params, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static void logPrecheck(int platform, boolean execute, Throwable error) {
        if (!(PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidThreeRefs(platform, execute, error, null, LoginLogger.class, "13"))) {
            HashMap<String, String> params = new HashMap<>(1);
            // No error is recorded as "1". A KwaiException records its numeric code, and any other
            // throwable records its getMessage(), which can be null.
            if (error == null) {
                params.put(" error =  ", "1");
            } else {
                params.put(" error =  ", error instanceof KwaiException ? "" + ((KwaiException) error).mErrorCode : error.getMessage());
            }

            String desc = getThirdPartyName(platform) + (execute ? "\u6267\u884cprecheck" : "\u4e0d\u6267\u884cprecheck:");
            LogHelper.logAccountEventWithParams(desc, params, "\u5e10\u53f7\u65e5\u5fd7");
        }
    }

    public static String getThirdPartyName(int platform) {
        // Only 6 and 8 have their own names. Every other value, including 0 and negative numbers,
        // falls through to the last name.
        if (platform == 6) {
            return "\u4e09\u65b9\u767b\u5f55-\u5fae\u4fe1";
        }
        if (platform == 8) {
            return "\u4e09\u65b9\u767b\u5f55-QQ";
        }
        return "\u4e09\u65b9\u767b\u5f55-\u5fae\u535a";
    }


}
