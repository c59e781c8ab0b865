/*
 * Session step for a successful login on ThirdPartyLoginProvider. It clears the pending login
 * recorded for this user type and runs the provider's loginHelper around stamping source 13. It
 * then passes the response to markNewUser and reports event 38 with 7 and 11.
 * BindPhoneResultListener repeats these steps with source 14.
 */
package app.login.thirdparty;

import app.metrics2.EventReporter;
import account.LoginResponse;
import session.UserSession;

public final class LoginSource13Consumer implements io.reactivex.functions.Consumer {
    public final ThirdPartyLoginProvider owner;
    public final int userType;

    public LoginSource13Consumer(ThirdPartyLoginProvider thirdPartyLoginProvider, int i) {
        this.owner = thirdPartyLoginProvider;
        this.userType = i;
    }

    @Override
    public final void accept(Object t) {
        ThirdPartyLoginProvider thirdPartyLoginProvider = this.owner;
        int i = this.userType;
        LoginResponse it = (LoginResponse) t;
        UserSession.clearPendingLogin(i);
        thirdPartyLoginProvider.loginHelper.beforeLogin(it);
        it.mLoginSource = 13;
        thirdPartyLoginProvider.loginHelper.completeLogin(it);
        thirdPartyLoginProvider.markNewUser(it);
        EventReporter.reportEvent(38, 7, 11);
    }
}
