package app.security.keys;

import account.LoginResponse;
import account.UserLoginEvent;

import android.util.Log;

import appenv.AppEnv;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;

/**
 * The login helper of one login action: the key pair whose public key goes with the login request
 * (written by KeyPairConsumer, a failed making marked by ErrorFlagConsumer), the shared request
 * params, and storing and announcing a logged-in user.
 */
public class KeyState {
    private static final String TAG = "LoginHelper";

    public volatile KeyPair keyPair;
    public volatile boolean loadFailed;

    /** Emits this helper's key pair, made once (EC, 256 bits) off the main thread and kept. */
    public Observable<KeyPair> observeKeyPair() {
        KeyPair pair = keyPair;
        if (pair != null) {
            return Observable.just(pair);
        }
        return Observable.fromCallable(KeyState::newKeyPair).subscribeOn(Schedulers.io())
                .doOnNext(new KeyPairConsumer(this)).doOnError(new ErrorFlagConsumer(this));
    }

    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /** Adds the params every login request carries: product, app version and device. */
    public void appendParams(Map<String, String> params) {
        params.put("kpn", AppEnv.KPN);
        params.put("appver", AppEnv.appVersion);
        params.put("os", "android");
        if (AppEnv.deviceId != null) {
            params.put("did", AppEnv.deviceId);
        }
    }

    /** Stores the logged-in user and its session token as the current user. */
    public void beforeLogin(LoginResponse response) {
        QCurrentUser.Editor editor = QCurrentUser.ME.startEdit().setId(response.mUserInfo.mId)
                .setName(response.mUserInfo.mName).setToken(response.mToken);
        if (response.mMobile != null) {
            editor.setPhone(response.mMobile).setCountryCode(response.mMobileCountryCode);
        }
        editor.commitChanges();
    }

    /** Tells the app that a user logged in. */
    public void completeLogin(LoginResponse response) {
        Log.i(TAG, "login done, source " + response.mLoginSource);
        RxBus.INSTANCE.post(new UserLoginEvent());
    }

    /**
     * Reports a failed login of the given login type; answers whether the failure was taken care
     * of here (never: the caller goes on with its own handling).
     */
    public static boolean handleError(Throwable error, int loginType) {
        String code = error instanceof KwaiException ? String.valueOf(((KwaiException) error).mErrorCode) : error.getClass().getSimpleName();
        Log.w(TAG, "login " + loginType + " failed: " + code + " " + error.getMessage());
        return false;
    }

    /**
     * Ends a successful login on its page: a new platform user leaves the follow-up page of the
     * pending category to open, and the page returns the response as its result and closes
     * (unless keepPage).
     */
    public static void handleLoginResult(android.app.Activity activity, LoginResponse response, boolean keepPage,
            com.velbeno.login.util.ActivityPendingLaunchUtil.PendingCategory category, String source, boolean skipPending) {
        Log.i(TAG, "login result from " + source + ", new platform user " + response.mIsNewThirdPlatformUser);
        if (!skipPending && category != null && response.mIsNewThirdPlatformUser) {
            com.velbeno.login.util.ActivityPendingLaunchUtil.setPending(category);
        }
        if (!keepPage && activity != null && !activity.isFinishing()) {
            activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("LOGIN_USER_RESULT", response));
            activity.finish();
        }
    }
}
