package loginlistener;

import account.LoginResponse;

/**
 * Hears one login flow: the request start, its success, failure or cancel, and is told to hide the
 * flow's loading state and to keep a result code when the flow ends without a user.
 */
public interface LoginListener {
    void onRequestStart();

    void onFailed(int errorCode);

    void onCancel();

    void hide();

    void setResult(int resultCode);

    void notifySuccess(LoginResponse response);
}
