/*
 * Handles each successful token-login response from SinaLoginRequest: beforeLogin runs, the source
 * is set to 8, completeLogin runs, and then an event is reported with the fixed arguments 831, 7,
 * 11.
 */
package app.login.thirdparty;

import app.metrics2.EventReporter;
import account.LoginResponse;

public final class QqLoginSuccess implements io.reactivex.functions.Consumer {
    public final SinaLoginProvider provider;

    public final void accept(Object obj) {
        SinaLoginProvider sinaLoginProvider = this.provider;
        LoginResponse response = (LoginResponse) obj;
        sinaLoginProvider.loginHelper.beforeLogin(response);
        response.mLoginSource = 8;
        sinaLoginProvider.loginHelper.completeLogin(response);
        // The event is reported only after completeLogin returns normally.
        EventReporter.reportEvent(831, 7, 11);
    }

    public QqLoginSuccess(SinaLoginProvider sinaLoginProvider) {
        this.provider = sinaLoginProvider;
    }
}
