/*
 * ObservableOnSubscribe that, on each subscription, logs a dialog show for its request code and
 * starts one-tap login. It hands the emitter to LoginDialogCallback together with the session
 * helper, activity, request code and result callback.
 */
package com.velbeno.login.util;

import callback.LoginResultCallback;
import login.gateway.OneTapLogin;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import net.LoginDialogCallback;
import session.LoginSessionHelper;
import statistics.LoginStatistics;

public final class ShowLoginDialogAction implements ObservableOnSubscribe {
    public final int $requestCode;
    public final androidx.fragment.app.FragmentActivity activity;
    public final LoginSessionHelper config;
    public final LoginResultCallback callback;

    /**
     * Only captures the values. Nothing is logged or started until the Observable is subscribed,
     * and each new subscription logs and starts login again.
     */
    public ShowLoginDialogAction(int requestCode, androidx.fragment.app.FragmentActivity activity, LoginSessionHelper config,
                                 LoginResultCallback callback) {
        this.$requestCode = requestCode;
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void subscribe(ObservableEmitter it) {
        int i = $requestCode;
        LoginStatistics.logDialogShow(i);
        androidx.fragment.app.FragmentActivity fragmentActivity = activity;
        LoginSessionHelper loginSessionHelper = config;
        LoginResultCallback loginResultCallback = callback;

        OneTapLogin.startOneTapLogin(fragmentActivity, new LoginDialogCallback(loginSessionHelper, fragmentActivity, i, loginResultCallback, it), 1);
    }
}
