/*
 * Success step for the carrier quick-login chain. beforeLogin runs on the shared KeyState helper
 * and source 12 is stamped so completeLogin sees it. An event with the fixed values 831, 7 and 11
 * is reported only after the session is complete.
 */
package app.login.thirdparty;

import app.metrics2.EventReporter;
import account.LoginResponse;

public final class LoginSource12Consumer implements io.reactivex.functions.Consumer {
    public final CarrierLoginHandler owner;

    public LoginSource12Consumer(CarrierLoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        CarrierLoginHandler carrierLoginHandler = this.owner;
        LoginResponse info = (LoginResponse) it;
        carrierLoginHandler.helper.beforeLogin(info);
        info.mLoginSource = 12;
        carrierLoginHandler.helper.completeLogin(info);
        EventReporter.reportEvent(831, 7, 11);
    }
}
