/*
 * Handles the Boolean result of signing out the current account before switching to a chosen debug
 * account. True logs, then hands position, account and progress dialog to the presenter's
 * loginWithAccount. False dismisses the dialog and shows an alert toast saying sign-out of the
 * current account failed and to retry.
 */
package app.login.debug;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.debuglogin.DebugAccountPresenter;

import java.util.Objects;

import logging.Logger;

import toast.impl.ToastPopup;

public final class DebugAccountConsumer implements io.reactivex.functions.Consumer {
    public final DebugAccount account;
    public final DebugAccountPresenter presenter;
    public final int position;
    public final ProgressFragment progressDialog;

    public DebugAccountConsumer(DebugAccountPresenter debugAccountPresenter, int i, DebugAccount debugAccount, ProgressFragment progressFragment) {
        this.presenter = debugAccountPresenter;
        this.position = i;
        this.account = debugAccount;
        this.progressDialog = progressFragment;
    }

    @Override
    public final void accept(Object obj) {
        DebugAccountPresenter debugAccountPresenter = this.presenter;
        int i = this.position;
        DebugAccount debugAccount = this.account;
        ProgressFragment progressFragment = this.progressDialog;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(debugAccountPresenter);
        // The dialog is not dismissed here on success; it is passed on to loginWithAccount.
        if (bool.booleanValue()) {
            Logger.log("login with account", "DebugAccountPresenter");
            debugAccountPresenter.loginWithAccount(i, debugAccount, progressFragment);
        } else {
            progressFragment.dismiss();
            ToastPopup.makeTextByText(R.style.style_toast_alert, "当前已登录账号退登失败，请重试！");
        }
    }
}
