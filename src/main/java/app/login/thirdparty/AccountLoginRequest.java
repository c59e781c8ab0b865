/*
 * Turns an authorized outside-platform account into the server login call. Each time apply runs,
 * it first tells the listener a request is starting. It then builds a parameter map from the
 * platform's name and credentials, lets the shared KeyState add its own entries, logs a copy of
 * the map, and returns the login Observable. ThirdPartyLoginProvider creates this object inside
 * flatMap once authorization succeeds, so apply runs for each key pair that KeyState emits.
 */
package app.login.thirdparty;

import account.analytics.LogHelper;
import account.analytics.LoginLogger;
import app.login.verify.LoginFunction;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import login.api.UserApi;
import loginlistener.LoginListener;
import session.LoginSessionHelper;
import response.ResponseFunction;
import platform.LoginPlatform;
import service.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

public final class AccountLoginRequest implements io.reactivex.functions.Function {
    /**
     * The constructor captures all seven fields, and only apply reads them. The provider supplies
     * the loginHelper that appends parameters, and LoginSource13Consumer receives the provider
     * later.
     */
    public final ThirdPartyLoginProvider provider;
    public final LoginListener listener;
    public final LoginPlatform account;
    public final int type;
    public final GifshowActivity activity;
    public final LoginSessionHelper params;
    public final String source;

    public final Object apply(Object obj) {
        ThirdPartyLoginProvider thirdPartyLoginProvider = this.provider;
        LoginListener loginListener = this.listener;
        LoginPlatform loginPlatform = this.account;
        int type = this.type;
        GifshowActivity gifshowActivity = this.activity;
        LoginSessionHelper loginSessionHelper = this.params;
        String str = this.source;
        // This runs before the map is built. The listener therefore sees a start even when the
        // hook supplies the map or a later step throws.
        loginListener.onRequestStart();
        // If the hook returns anything other than PatchProxyResult.class, that value becomes the
        // whole map, and the parameter building and logging below are skipped.
        Object proxyResult = PatchProxy.applyOneRefs(loginPlatform, thirdPartyLoginProvider, ThirdPartyLoginProvider.class, "10");
        Map map;
        if (proxyResult != PatchProxyResult.class) {
            map = (Map) proxyResult;
        } else {
            HashMap requestParams = new HashMap<>();
            map = requestParams;
            // The platform name is put as it is, while each credential below first passes through
            // nullToEmpty.
            requestParams.put("platform", loginPlatform.getName());
            requestParams.put("access_token", StringUtils.nullToEmpty(loginPlatform.getToken()));
            requestParams.put("refresh_token", StringUtils.nullToEmpty(loginPlatform.getRefreshToken()));
            requestParams.put("access_token_secret", StringUtils.nullToEmpty(loginPlatform.getTokenSecret()));
            requestParams.put("open_id", StringUtils.nullToEmpty(loginPlatform.getOpenId()));
            // appendParams runs after the credential keys are put. The log copy below is taken
            // after it, so the copy includes whatever appendParams added.
            thirdPartyLoginProvider.loginHelper.appendParams(map);
            String displayName = loginPlatform.getDisplayName();
            // Logging runs only when the LoginLogger hook declines. The copy exists so that
            // removing keys for the log leaves the request map unchanged.
            if (!PatchProxy.applyVoidTwoRefs(map, displayName, null, LoginLogger.class, "16")) {
                // tokens and secrets are kept out of the log
                HashMap loggedParams = new HashMap<>(requestParams);
                loggedParams.remove("access_token");
                loggedParams.remove("refresh_token");
                loggedParams.remove("access_token_secret");
                LogHelper.logAccountEventWithParams(displayName + "\u4e09\u65b9\u8bf7\u6c42\u53c2\u6570", loggedParams, "\u5e10\u53f7\u65e5\u5fd7");
            }
        }
        // Responses pass through ResponseFunction and then LoginSource13Consumer, which gets the
        // provider and type. retryWhen hands LoginFunction the activity, platform, session helper
        // and source string.
        return ((UserApi) ServiceLocator.get(1559932927)).thirdPlatformLogin(map).map(new ResponseFunction<>()).doOnNext(new LoginSource13Consumer(thirdPartyLoginProvider, type)).retryWhen(new LoginFunction(gifshowActivity, loginPlatform, loginSessionHelper, str));
    }

    /**
     * Arguments are stored without checks. A null listener or platform therefore fails only when
     * apply runs.
     */
    public AccountLoginRequest(ThirdPartyLoginProvider thirdPartyLoginProvider, LoginListener loginListener, LoginPlatform loginPlatform, int type, GifshowActivity gifshowActivity, LoginSessionHelper loginSessionHelper, String str) {
        this.provider = thirdPartyLoginProvider;
        this.listener = loginListener;
        this.account = loginPlatform;
        this.type = type;
        this.activity = gifshowActivity;
        this.params = loginSessionHelper;
        this.source = str;
    }
}
