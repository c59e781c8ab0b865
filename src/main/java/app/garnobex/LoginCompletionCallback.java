/*
 * Forwards a login result: on success it first calls the presenter's onLoginSuccess, then passes
 * the flag to the consumer and logs the result. An exception from the consumer or the logger is
 * printed rather than rethrown.
 */
package app.garnobex;

import logincallback.ResultCallback;

import account.analytics.LoginLogger;

import io.reactivex.functions.Consumer;

public final class LoginCompletionCallback implements ResultCallback {
    private final GarnoBexPresenter presenter;

    private final Consumer resultCallback;

    public LoginCompletionCallback(GarnoBexPresenter garnoBexPresenter, Consumer consumer) {
        this.presenter = garnoBexPresenter;
        this.resultCallback = consumer;
    }

    @Override
    public final void onResult(boolean z) {
        if (z) {
            presenter.onLoginSuccess();
        }
        try {
            resultCallback.accept(z);
            LoginLogger.logLoginResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
