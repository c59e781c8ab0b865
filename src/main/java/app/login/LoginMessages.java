/*
 * Static facade over LoginRequest for sending an SMS code, logging in, verifying an OTP and
 * completing a successful login. It also holds the fallback failure message used when a response
 * carries none.
 */
package app.login;

import io.reactivex.Observable;

import login.request.LoginRequest;

import response.CodeResponse;

public final class LoginMessages {
    public static final LoginMessages INSTANCE = new LoginMessages();
    /**
     * Used by LoginResultConsumer and LoginSuccessConsumer when a failed response has a null
     * message.
     */
    public static final String loginFailMessage = "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";

    public interface LoginCallback {
        void onFailure(String msg, Integer code);

        void onSuccess(CodeResponse codeResponse);
    }

    /**
     * Has the same methods as LoginCallback but is a separate type: forLogin needs a
     * LoginListener, verifyOtpCode a LoginCallback, and the consumers are split the same way.
     */
    public interface LoginListener {
        void onFailure(String msg, Integer code);

        void onSuccess(CodeResponse codeResponse);
    }

    public static String getLoginFailMessage() {
        return loginFailMessage;
    }

    public static Observable<CodeResponse> sendCode(String countryCode, String phone) {
        return LoginRequest.sendCode(countryCode, phone);
    }

    public static void forLogin(String countryCode, String phone, String smsCode, LoginListener listener) {
        LoginRequest.login(countryCode, phone, smsCode, listener);
    }

    public static void verifyOtpCode(String otpCode, String ticket, LoginCallback callback) {
        LoginRequest.verifyOtpCode(otpCode, ticket, callback);
    }

    public static void onLoginSucceeded(CodeResponse.OtpUserInfo userInfo) {
        LoginRequest.onLoginSucceeded(userInfo);
    }
}
