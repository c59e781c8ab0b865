/*
 * Handles a failed third-party login. A server error with code 20226 diverts into the bind-phone
 * flow. That flow carries the platform tokens from the error response and hands all captured state
 * to a BindPhoneResultListener, which later completes or abandons the login; the loading task
 * stays visible meanwhile. Every other failure, including other server codes and non-server
 * exceptions, closes loading, reports result -1 and passes the throwable to LoginErrorUtils.
 */
package app.login.thirdparty;

import platform.LoginPlatform;
import android.app.Application;
import bindphone.BindPhoneService;
import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginErrorUtils;
import com.velbeno.retrofit.model.KwaiException;
import appenv.AppEnv;
import loginlistener.LoginListener;
import session.LoginSessionHelper;
import model.PlatformTokenInfo;
import account.LoginResponse;
import plugin.PluginManager;

public final class LoginErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * These captured values are passed unchanged to BindPhoneResultListener, so the resumed login
     * reports with the same activity, platform, type, category, session helper and source.
     */
    public final ThirdPartyLoginProvider owner;
    public final GifshowActivity activity;
    public final LoginPlatform user;
    public final int userType;
    public final String category;
    public final LoginListener loadingTask;
    public final LoginSessionHelper helper;
    public final String source;

    public LoginErrorHandler(ThirdPartyLoginProvider thirdPartyLoginProvider, GifshowActivity gifshowActivity, LoginPlatform account, int i, String str, LoginListener loadingTask, LoginSessionHelper loginSessionHelper, String str2) {
        this.owner = thirdPartyLoginProvider;
        this.activity = gifshowActivity;
        this.user = account;
        this.userType = i;
        this.category = str;
        this.loadingTask = loadingTask;
        this.helper = loginSessionHelper;
        this.source = str2;
    }

    @Override
    public final void accept(Object it) {
        ThirdPartyLoginProvider thirdPartyLoginProvider = this.owner;
        GifshowActivity gifshowActivity = this.activity;
        LoginPlatform account = this.user;
        int userType = this.userType;
        String category = this.category;
        LoginListener loadingTask = this.loadingTask;
        LoginSessionHelper helper = this.helper;
        String source = this.source;
        Throwable it2 = (Throwable) it;
        // The normal path runs unless the patch hook for method "6" is supported and reports that
        // it handled the error.
        if (!PatchProxy.isSupport(ThirdPartyLoginProvider.class)
                || !PatchProxy.applyVoid(new Object[]{gifshowActivity, account, userType, category, loadingTask, helper, source, it2}, thirdPartyLoginProvider, ThirdPartyLoginProvider.class, "6")) {
            if (it2 instanceof KwaiException) {
                KwaiException exc = (KwaiException) it2;
                int errorCode = exc.mErrorCode;
                // The response body is read as a LoginResponse for any server exception, though
                // only the 20226 branch uses it.
                LoginResponse result = (LoginResponse) exc.mResponse.body();
                if (errorCode == 20226) {
                    BindPhoneService bindPhoneService = (BindPhoneService) PluginManager.get(-1712118428);
                    BindPhoneParams.Builder builder = new BindPhoneParams.Builder();
                    builder.setBizType(18);
                    // A patch hook for method "7" may supply the first page style. Otherwise the
                    // switch "enableOneClickBindPhoneForNweUser" (default false) picks the one-key
                    // bind page when true, and the original page when false or unset.
                    Object style = PatchProxy.apply(null, thirdPartyLoginProvider, ThirdPartyLoginProvider.class, "7");
                    builder.setFirstStepPageStyle(style != PatchProxyResult.class ? (BindPhoneParams.FirstStepPageStyle) style
                            : SwitchConfig.getInstance().getBooleanValue("enableOneClickBindPhoneForNweUser", false)
                            ? BindPhoneParams.FirstStepPageStyle.PHONE_ONEKEY_BIND_PAGE_FIRST
                            : BindPhoneParams.FirstStepPageStyle.ORIGIN_BIND_PAGE_FIRST);
                    // The same back-button type is applied to both the action bar and the title
                    // bar.
                    BindPhoneParams.ActionBarType type = BindPhoneParams.ActionBarType.TYPE_BACK;
                    builder.setActionBarType(type);
                    builder.setTitleBarType(type);
                    // The platform id, platform user id, auth token and identity token from the
                    // error response are copied into the bind request.
                    PlatformTokenInfo tokenInfo = result.mPlatformTokenInfo;
                    builder.mPlatformId = tokenInfo.mPlatformId;
                    builder.mPlatformUserId = tokenInfo.mPlatformUserId;
                    builder.mAuthToken = tokenInfo.mAuthToken;
                    builder.mIdentityToken = tokenInfo.mIdentityToken;
                    bindPhoneService.startBindPhone(gifshowActivity, builder.build(), null, "register_force_bind_phone", new BindPhoneResultListener(thirdPartyLoginProvider, gifshowActivity, account, userType, category, loadingTask, helper, source));
                    // Returning here leaves loading showing; BindPhoneResultListener hides it when
                    // the bind page returns.
                    return;
                }
            }
            // Reached for any non-KwaiException and for KwaiException codes other than 20226.
            loadingTask.hide();
            loadingTask.setResult(-1);
            Application application = AppEnv.APP;
            LoginErrorUtils.handle(it2);
        }
    }
}
