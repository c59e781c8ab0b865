/*
 * Drives a login that goes through an outside platform's authorization. login optionally asks the
 * server for a pre-check; authorize builds and checks the platform for the numeric type, then
 * starts its authorization. When authorization succeeds, the KeyState key pair is flatMapped into
 * AccountLoginRequest to call the server, with results going to LoginFinishConsumer and errors to
 * LoginErrorHandler. Authorization errors end in listener.onCancel. Most steps first ask a
 * PatchProxy hook, and a result other than PatchProxyResult.class, or a true from the void hooks,
 * takes over that step.
 */
package app.login.thirdparty;

import account.analytics.LogHelper;
import account.analytics.LoginLogger;
import apierror.ApiErrorReporter;
import app.login.verify.LoginPrefs;
import app.security.keys.KeyState;
import app.security.keys.LoadingTransformer;
import app.security.keys.PhotoRequestSource;
import app.security.keys.RequestFactory;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.login.util.ActivityPendingLaunchUtil;
import com.velbeno.retrofit.model.KwaiException;
import errors.DefaultErrorConsumer;
import event.WechatAuthEvent;
import factory.PlatformFactory;
import raldelio.LoginSwitches;
import loginlistener.LoginListener;
import session.LoginSessionHelper;
import account.LoginResponse;
import platform.LoginPlatform;
import prefs.PreferenceStore;
import schedulers.AppSchedulers;
import service.ServiceLocator;

import java.util.Map;

import login.api.UserApi;
import toast.impl.ToastPopup;
import utils.DeviceUtils;
import utility.DisplayUtils;
import util.StringUtils;

public class ThirdPartyLoginProvider implements PhotoRequestSource {
    /**
     * Holds the event-bus subscription that authorize starts for type 6. While it is non-null,
     * later authorize calls on this instance do not subscribe again.
     */
    public io.reactivex.disposables.Disposable rxDisposable;
    /**
     * Shared with AccountLoginRequest, which appends parameters through it. Its key pair also
     * gates the server login request.
     */
    public KeyState loginHelper = new KeyState();

    /**
     * Links the platform's authorization result to the login flow. authorize builds one
     * implementation: onAuthError ends in listener.onCancel, and onAuthorized starts the server
     * login with the authorized platform.
     */
    public interface AuthCallback {
        void onAuthError(Throwable throwable, String str);

        void onAuthorized(LoginPlatform platform);
    }

    /**
     * Copies the response's new-platform-user flag into the current user in a single edit and
     * commit, unless the hook handles it.
     */
    public final void markNewUser(LoginResponse response) {
        if (!PatchProxy.applyVoidOneRefs(response, this, ThirdPartyLoginProvider.class, "9")) {
            QCurrentUser.ME.startEdit().setIsNewThirdPartyPlatformUser(response.mIsNewThirdPlatformUser).commitChanges();
        }
    }

    /**
     * Maps a platform type and whether a phone is attached to a pending-launch category. Only
     * types 8 and 6 have one. For example, (8, true) gives the register-with-phone category for
     * type 8, and type 7 gives null.
     */
    public static ActivityPendingLaunchUtil.PendingCategory getPendingCategory(int type, boolean withPhone) {
        if (type == 8) {
            return withPhone ? ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER_WITH_PHONE : ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER;
        }
        if (type == 6) {
            return withPhone ? ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE : ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER;
        }
        return null;
    }

    /**
     * The entry point. When the pre-check flag is on, it asks the server first and stops here.
     * Otherwise it logs that no pre-check ran and goes straight to authorize.
     */
    public void login(final GifshowActivity gifshowActivity, final int type, final String str, @androidx.annotation.NonNull final LoginListener listener, final LoginSessionHelper loginSessionHelper, final String str2) {
        String str3;
        if (PatchProxy.isSupport(ThirdPartyLoginProvider.class) && PatchProxy.applyVoid(new Object[]{gifshowActivity, Integer.valueOf(type), str, listener, loginSessionHelper, str2}, this, ThirdPartyLoginProvider.class, "1")) {
            return;
        }
        // The flag comes from the LoginPrefs hook when it answers. Otherwise it comes from the
        // EnableSfAccountRequest preference, which defaults to false, so the direct path is taken
        // when the preference was never set.
        Object proxyResult = PatchProxy.apply(null, null, LoginPrefs.class, "1");
        if (proxyResult != PatchProxyResult.class ? ((Boolean) proxyResult).booleanValue()
                : PreferenceStore.preferences.getBoolean("EnableSfAccountRequest", false)) {
            UserApi userApi = (UserApi) ServiceLocator.get(1559932927);
            // Types 6, 7 and 8 map to the platform names below for preCheckLogin. Any other type
            // sends null.
            if (type == 6) {
                str3 = "WeChat";
            } else if (type == 7) {
                str3 = "Sina";
            } else if (type == 8) {
                str3 = "QQ";
            } else {
                str3 = null;
            }
            // LoadingTransformer wraps the call with the activity. LoginTokenConsumer receives the
            // same arguments this method got, and errors go to the anonymous handler.
            userApi.preCheckLogin(str3).compose(LoadingTransformer.create(gifshowActivity)).subscribe(new LoginTokenConsumer(this, gifshowActivity, type, str, listener, loginSessionHelper, str2), new DefaultErrorConsumer() {
                public void accept(Throwable throwable) throws Exception {
                    if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                        LoginLogger.logPrecheck(type, true, throwable);
                        // A KwaiException with an empty message is reported under the
                        // ThirdPlatformLoginApi name instead of going to the default handler. In
                        // every case the listener then gets onFailed(-1).
                        if ((throwable instanceof KwaiException) && StringUtils.isEmpty(((KwaiException) throwable).mErrorMessage)) {
                            new ApiErrorReporter("ThirdPlatformLoginApi").report(2131772710, "ApiError");
                        } else {
                            super.accept(throwable);
                        }
                        listener.onFailed(-1);
                    }
                }
            });
            // This return ends the method, so in this path the flow continues only in the
            // subscribers above.
            return;
        }
        LoginLogger.logPrecheck(type, false, null);
        authorize(gifshowActivity, type, str, listener, loginSessionHelper, str2);
    }

    /**
     * Creates the platform for the type, checks that it can be used, logs the start, and asks the
     * platform to authorize. The AuthCallback built here carries the result on to the server
     * login.
     */
    public final void authorize(final GifshowActivity gifshowActivity, final int type, final String str, final LoginListener listener, final LoginSessionHelper loginSessionHelper, final String str2) {
        boolean available = false;
        if (PatchProxy.isSupport(ThirdPartyLoginProvider.class) && PatchProxy.applyVoid(new Object[]{gifshowActivity, Integer.valueOf(type), str, listener, loginSessionHelper, str2}, this, ThirdPartyLoginProvider.class, "3")) {
            return;
        }
        final LoginPlatform platform = PlatformFactory.create(gifshowActivity, type);
        // Availability is the hook's answer if it gives one. Otherwise a null platform is
        // unavailable, "sina2.0" is always available, and "weixin" is available when the
        // always-available switch is on. Every other case uses isAvailable(); for example,
        // "weixin" with the switch off depends on isAvailable().
        Object proxyResult = PatchProxy.applyOneRefs(platform, this, ThirdPartyLoginProvider.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            available = ((Boolean) proxyResult).booleanValue();
        } else if (platform != null) {
            available = true;
            if (!"sina2.0".equals(platform.getName()) && (!LoginSwitches.isWechatAlwaysAvailable() || !"weixin".equals(platform.getName()))) {
                available = platform.isAvailable();
            }
        }
        if (!available) {
            // An unavailable platform ends the flow here with code 432, before any logging or
            // authorization.
            listener.onFailed(432);
            return;
        }
        // The start is logged only when the LoginLogger hook is absent or declines.
        if (!PatchProxy.isSupport(LoginLogger.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(type), null, LoginLogger.class, "14")) {
            LogHelper.logAccountEvent(LoginLogger.getThirdPartyName(type) + "\u5f00\u59cb\u4e09\u65b9\u6388\u6743", "\u5e10\u53f7\u65e5\u5fd7");
        }
        AuthCallback authCallback = new AuthCallback() {
            // An authorization error is logged as failed and reported as a cancel, not a failure.
            // The message argument is not used.
            public void onAuthError(Throwable throwable, String message) {
                if (!PatchProxy.applyVoidTwoRefs(throwable, message, this, getClass(), "1")) {
                    LoginLogger.logThirdPartyAuth(false, type);
                    listener.onCancel();
                }
            }

            public void onAuthorized(LoginPlatform authorizedPlatform) {
                if (!PatchProxy.applyVoidOneRefs(authorizedPlatform, this, getClass(), "2")) {
                    LoginLogger.logThirdPartyAuth(true, type);
                    ThirdPartyLoginProvider thirdPartyLoginProvider = ThirdPartyLoginProvider.this;
                    if (!PatchProxy.isSupport(ThirdPartyLoginProvider.class) || !PatchProxy.applyVoid(new Object[]{gifshowActivity, authorizedPlatform, Integer.valueOf(type), str, listener, loginSessionHelper, str2}, thirdPartyLoginProvider, ThirdPartyLoginProvider.class, "5")) {
                        // The key pair gates AccountLoginRequest. LoginFinishConsumer and
                        // LoginErrorHandler both receive the platform passed to onAuthorized, not
                        // the one created above.
                        thirdPartyLoginProvider.loginHelper.observeKeyPair().flatMap(new AccountLoginRequest(thirdPartyLoginProvider, listener, authorizedPlatform, type, gifshowActivity, loginSessionHelper, str2)).subscribe(new LoginFinishConsumer(listener, gifshowActivity, type, str, authorizedPlatform, loginSessionHelper, str2), new LoginErrorHandler(thirdPartyLoginProvider, gifshowActivity, authorizedPlatform, type, str, listener, loginSessionHelper, str2));
                    }
                }
            }
        };
        // The launch step below runs unless hook method 4 handles it.
        if (!PatchProxy.isSupport(ThirdPartyLoginProvider.class) || !PatchProxy.applyVoidFourRefs(gifshowActivity, platform, authCallback, Integer.valueOf(type), this, ThirdPartyLoginProvider.class, "4")) {
            // The keyboard is hidden before the network check, so it is hidden even when only the
            // toast appears.
            DisplayUtils.hideSoftInput(gifshowActivity.getWindow());
            if (!DeviceUtils.isNetworkConnected(gifshowActivity)) {
                // Without a network, only this toast is shown and the listener receives no
                // callback.
                ToastPopup.makeText(R.style.style_toast_text, R.string.web_retry_no_network);
            } else {
                platform.login(gifshowActivity, new LoginResultListener(authCallback, platform), type);
                // For type 6 with the event switch on, results can also arrive as WechatAuthEvent
                // on the bus. These events are observed on the main scheduler and passed to
                // LoginResultConsumer with the same callback. The null check limits this to one
                // subscription per provider.
                if (type == 6 && LoginSwitches.isWechatEventEnabled() && this.rxDisposable == null) {
                    this.rxDisposable = RxBus.INSTANCE.toObservable(WechatAuthEvent.class).observeOn(AppSchedulers.MAIN).subscribe(new LoginResultConsumer(this, platform, authCallback));
                }
            }
        }
    }

    /**
     * This source has priority 6.
     */
    public int getPriority() {
        return 6;
    }

    /**
     * fetch only delegates to RequestFactory.createEmptyResult; the login flow in this class
     * starts from login.
     */
    public io.reactivex.Observable fetch(GifshowActivity gifshowActivity, Map map) {
        return RequestFactory.createEmptyResult(this, gifshowActivity, map);
    }
}
