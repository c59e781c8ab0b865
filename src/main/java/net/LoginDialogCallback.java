package net;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.LoginCallback;
import com.velbeno.login.util.LoginLauncherUtil;
import com.velbeno.login.util.LoginPageLauncher;
import callback.LoginResultCallback;
import io.reactivex.ObservableEmitter;
import loginmodel.PrePhoneInfo;
import session.LoginSessionHelper;

/**
 * The one-tap login dialog's answer to the carrier number fetch: with a number, the one-key login
 * page opens and its result goes to the caller's callback and, as whether the user logged in, to
 * the stream; without one, the stream fails with the carrier's message.
 */
public final class LoginDialogCallback implements LoginCallback<PrePhoneInfo> {
    private final LoginSessionHelper session;
    private final FragmentActivity activity;
    private final int requestCode;
    private final LoginResultCallback callback;
    private final ObservableEmitter<Boolean> emitter;

    public LoginDialogCallback(LoginSessionHelper session, FragmentActivity activity, int requestCode,
            LoginResultCallback callback, ObservableEmitter<Boolean> emitter) {
        this.session = session;
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.emitter = emitter;
    }

    @Override
    public void onResult(boolean success, PrePhoneInfo data, String msg) {
        if (!success) {
            emitter.onError(new IllegalStateException(msg));
            return;
        }
        LoginLauncherUtil.startPhoneOneKeyLogin(activity, session, (code, resultCode, intent) -> {
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, intent);
            }
            emitter.onNext(resultCode == Activity.RESULT_OK);
            emitter.onComplete();
        }, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY);
    }
}
