/*
 * Binds one test-account row. A click shows a progress dialog titled with the account name, signs
 * out any current user, and passes the sign-out outcome on the main thread to a
 * DebugAccountConsumer. That consumer is given this presenter, the row position, the account and
 * the dialog. loginWithAccount is the public step that sends the quick-login request: on success
 * the host activity finishes with RESULT_OK, and on failure a toast shows the error. Both
 * subscriptions are registered through addDisposable.
 */
package com.velbeno.login.debuglogin;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.fragment.ProgressFragment;

import java.util.HashMap;
import java.util.Map;

import app.login.debug.DebugAccount;
import app.login.debug.DebugAccountConsumer;
import app.login.debug.DebugLoginManager;
import app.login.debug.DebugLoginSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import login.api.UserApi;
import response.ResponseFunction;
import service.ServiceLocator;
import toast.impl.ToastPopup;

/**
 * One account row of the debug login screen: a click signs the current user out, then signs in
 * with the account's stored quick-login token (the account server decides whether it is valid).
 */
public class DebugAccountPresenter extends PresenterV2 {
    private final int position;
    private final DebugAccount account;

    public DebugAccountPresenter(int position, DebugAccount account) {
        this.position = position;
        this.account = account;
    }

    @Override
    protected void onBind() {
        getRootView().setOnClickListener(v -> onAccountClick());
    }

    private void onAccountClick() {
        ProgressFragment progress = new ProgressFragment();
        progress.setMessage(account.mName);
        // The host activity is cast to FragmentActivity to reach its fragment manager, so this row
        // only works inside one.
        progress.showDialog(((FragmentActivity) getActivity()).getSupportFragmentManager(), "debug_login");
        // The dialog is passed to the consumer together with the row, so the later login step can
        // use it.
        addDisposable(logoutCurrent().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DebugAccountConsumer(this, position, account, progress)));
    }

    /** Emits whether no user is signed in any more. */
    private Observable<Boolean> logoutCurrent() {
        // With nobody signed in, true is emitted at once and no request is made.
        if (!QCurrentUser.me().isLogined()) {
            return Observable.just(true);
        }
        // On a logout response the local user is signed out too and true is emitted. A request
        // error becomes false instead of a failed stream, so the consumer sees false rather than
        // an error.
        return ((UserApi) ServiceLocator.get(1559932927)).logout(new HashMap<>()).map(response -> {
            QCurrentUser.me().logout();
            return true;
        }).onErrorReturnItem(false);
    }

    public void loginWithAccount(int position, DebugAccount debugAccount, ProgressFragment progress) {
        DebugLoginManager manager = DebugLoginManager.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("quickloginToken", debugAccount.mQuickLoginToken);
        params.put("userId", debugAccount.mUid);
        // The store's key pair must be emitted before the request goes out. appendParams then adds
        // the store's parameters into the same map that already holds the token and user id.
        addDisposable(manager.store.observeKeyPair().flatMap(keyPair -> {
            manager.store.appendParams(params);
            return ((UserApi) ServiceLocator.get(1559932927)).quickLogin(params).map(new ResponseFunction<>());
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new DebugLoginSubscriber(manager)).subscribe(response -> {
            // The dialog is dismissed first. The activity is only finished when the presenter
            // still has one, because getActivity may return null.
            progress.dismiss();
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, error -> {
            progress.dismiss();
            // The toast shows a fixed prefix followed by the error's message, which may itself be
            // null.
            ToastPopup.makeTextByText(R.style.style_toast_alert, "登录失败：" + ((Throwable) error).getMessage());
        }));
    }
}
