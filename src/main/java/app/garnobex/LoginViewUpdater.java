/*
 * Applies the OneTapLogin outcome carried by a LoginCallback. It picks one of three layouts on
 * that callback's binder and stores the picked type in the callback's loginType cell, the same
 * cell bindView created.
 */
package app.garnobex;

import com.kwai.robust.PatchProxy;

import loginmodel.PrePhoneInfo;

import loginhelper.LoginAvailability;

public final class LoginViewUpdater implements Runnable {

    private final GarnoBexViewBinder.LoginCallback callback;

    private final boolean loggedIn;

    private final PrePhoneInfo phoneDialog;

    public LoginViewUpdater(GarnoBexViewBinder.LoginCallback callback, boolean z, PrePhoneInfo prePhoneInfo) {
        this.callback = callback;
        this.loggedIn = z;
        this.phoneDialog = prePhoneInfo;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, LoginViewUpdater.class, "1")) return;

        // A successful prefetch shows the phone layout with the returned PrePhoneInfo. Otherwise
        // kwai_account_login is chosen when LoginAvailability allows it with null params, and
        // normal_login is the final fallback.
        if (loggedIn) {
            callback.loginType.element = "phone_number_login";
            callback.binder.showPhoneLoginLayout(callback.activity, phoneDialog, callback.holder, callback.loginType.element);
        } else if (LoginAvailability.isKwaiAccountLoginAvailable(callback.activity, null)) {
            callback.loginType.element = "kwai_account_login";
            callback.binder.showKwaiAccountLoginLayout(callback.activity, callback.holder, callback.loginType.element);
        } else {
            callback.loginType.element = "normal_login";
            callback.binder.showNormalLoginLayout(callback.activity, callback.holder, callback.loginType.element);
        }
    }
}
