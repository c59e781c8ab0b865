package app.login;

import response.CodeResponse;

/**
 * Shared login callback types and the default failure message.
 */
public final class LoginMessages {
    public static final LoginMessages INSTANCE = new LoginMessages();
    /**
     * Default text used when a failed response carries no message.
     */
    public static final String loginFailMessage = "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";

    public interface LoginCallback {
        void onFailure(String msg, Integer code);

        void onSuccess(CodeResponse codeResponse);
    }

    public interface LoginListener {
        void onFailure(String msg, Integer code);

        void onSuccess(CodeResponse codeResponse);
    }

    public final String getLoginFailMessage() {
        return loginFailMessage;
    }
}
