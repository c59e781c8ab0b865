/*
 * Implements the social bridge by sending each call either to a plugin or service looked up by
 * numeric key, or to a helper that rejects it. The answer helper turns a closed screen's result
 * code plus the current login state into the page's success or cancel callback. The unsupported
 * helper answers at once with error -1 and the method's name. Calls that open a screen return
 * right away and answer later, when their activity result arrives; logout, needUpdateProfile and
 * dispatchKoiEmitData have no callback.
 */
package social.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import activityresult.ActivityResultListener;
import app.bridge3.BridgeCallback;
import app.emitdata.WelviLioEmitData;
import app.welvilio.emit.WelviLioHandler;
import app.welvilio.emit.WelviLioHandlerRegistry;
import bindphone.BindPhoneService;
import bridge.context.BridgeContext;
import login.LoginPlugin;
import login.api.UserApi;
import login.gateway.OneTapLogin;
import params.CommentTextPresenter;
import params.ContentViewProvider;
import params.DialogCallback;
import params.DownloadDispatcher2;
import params.EndCallback;
import params.ErrorLogger;
import params.FansGroupEmitHandler;
import params.LinearLayoutProvider;
import params.ListProvider;
import params.MapHostView;
import params.PanelHolderProvider;
import params.PluginLoaderContext;
import params.ProcessorResult;
import params.SelectObservableProvider;
import params.ShareToken;
import params.SlideEntrance;
import params.ThirdPartyLoginInfo;
import params.TimingRecord;
import params.TitleViewInflater;
import params.TokenBlockShareInfo;
import plugin.PluginManager;
import service.ServiceLocator;
import share.ShareParams;
import verifyplugin.VerifyPlugin;

/**
 * The web page's "social" bridge module. Login, phone binding and account / SMS verification open the
 * login plugin's screen (plugin key -1712118428) and answer the page once it closes, successfully when
 * a user is logged in; logout tells the user server (n/user/logout) and forgets the user; the one-tap
 * login's pre-login answers mobileQuickAuthInfo with the carrier's phone info or why it has none. The other
 * calls carry payloads whose types hold no fields in the tree, or need a screen or SDK the app does
 * not have: they answer that they are not supported.
 */
public class SocialApiImpl implements SocialApi {

    @Override
    public String getModuleName() {
        // The module name comes from the shared social bridge helper, which is given this
        // instance.
        return SocialBridgeHelper.getModuleName(this);
    }

    /**
     * Each call gets its own listener that closes over its callback; the request code and the
     * result data are not looked at.
     */
    private static ActivityResultListener answer(BridgeCallback<Object> callback) {
        return (requestCode, resultCode, data) -> {
            // Success needs both RESULT_OK and a logged-in user. A cancelled screen, or RESULT_OK
            // while nobody is logged in, answers error code 0 with "cancelled".
            if (resultCode == Activity.RESULT_OK && QCurrentUser.me().isLogined()) {
                callback.onSuccess(null);
            } else {
                callback.onError(0, "cancelled", null);
            }
        };
    }

    /**
     * Without a callback the rejection is silently dropped. Otherwise the page gets code -1 and a
     * message naming the method, for example "share is not supported here".
     */
    private static void unsupported(String method, BridgeCallback<?> callback) {
        if (callback != null) {
            callback.onError(-1, method + " is not supported here", null);
        }
    }

    /**
     * The login screen opens on the given activity, and the page is answered only through the
     * answer listener once that screen returns a result.
     */
    @Override
    public void login(@NonNull Activity activity, ErrorLogger errorLogger, BridgeContext bridgeContext, BridgeCallback<Object> callback) {
        ((LoginPlugin) PluginManager.get(-1712118428)).showLogin(activity, 0, null, answer(callback));
    }

    /**
     * The server logout is sent with an empty parameter map. The local user is logged out both
     * when the server answers and when the call fails, so a network error still ends the session
     * on this device.
     */
    @Override
    public void logout() {
        // With nobody logged in there is no session to end, so no request is made.
        if (!QCurrentUser.me().isLogined()) {
            return;
        }
        ((UserApi) ServiceLocator.get(1559932927)).logout(new HashMap<>())
                .subscribe(response -> QCurrentUser.me().logout(), error -> QCurrentUser.me().logout());
    }

    /**
     * Phone binding uses the same plugin key, cast to the bind-phone service, with the source tag
     * bridge_bind_phone; its result is judged by the answer listener, the same way as login.
     */
    @Override
    public void bindPhone(@NonNull Activity activity, BridgeCallback<Object> callback) {
        ((BindPhoneService) PluginManager.get(-1712118428)).startBindPhone(activity, null, null, "bridge_bind_phone", answer(callback));
    }

    /**
     * The verify launcher is created for the activity, given the shared answer listener, then
     * launched, so success again means RESULT_OK with a logged-in user.
     */
    @Override
    public void verifyAccount(@NonNull Activity activity, DialogCallback dialogCallback, @NonNull BridgeCallback<Object> callback) {
        ((VerifyPlugin) PluginManager.get(-1712118428)).createVerifyLauncher(activity, null).setCallback(answer(callback)).launch();
    }

    @Override
    public void verifySMSCode(@NonNull Activity activity, DialogCallback dialogCallback, @NonNull BridgeCallback<Object> callback) {
        // SMS code verification runs the same account verification flow, so both bridge calls open
        // the same screen and answer the same way.
        verifyAccount(activity, dialogCallback, callback);
    }

    @Override
    public void uploadContacts(Activity activity, BridgeCallback<Object> callback) {
        // Answers at once with error -1; no permission is requested and no screen is opened.
        unsupported("uploadContacts", callback);
    }

    @Override
    public void tapNoticeHead(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback) {
        unsupported("tapNoticeHead", bridgeCallback);
    }

    @Override
    public void longPressNotice(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback) {
        unsupported("longPressNotice", bridgeCallback);
    }

    @Override
    public void setPageFollowRefer(BridgeContext bridgeContext, Activity activity, FansGroupEmitHandler welviLioEmitHandler, BridgeCallback<Object> callback) {
        unsupported("setPageFollowRefer", callback);
    }

    @Override
    public void startAuthActivity(Activity activity, BridgeContext bridgeContext, EndCallback endCallback, BridgeCallback<Object> callback) {
        unsupported("startAuthActivity", callback);
    }

    @Override
    public void currentUserInfo(Activity activity, BridgeCallback<Object> callback) {
        // The current user's info is not returned through this bridge; the page gets the -1 error
        // instead of a user object.
        unsupported("currentUserInfo", callback);
    }

    @Override
    public void sendImFriendMessage(LinearLayoutProvider linearLayoutProvider, BridgeCallback<Object> callback) {
        unsupported("sendImFriendMessage", callback);
    }

    @Override
    public void prefetchImageToDisk(BridgeContext bridgeContext, Activity activity, ListProvider listProvider, BridgeCallback<Object> callback) {
        unsupported("prefetchImageToDisk", callback);
    }

    /** The page's fans-group emit data goes to its dimension's handler; an unknown dimension does nothing. */
    @Override
    public void dispatchKoiEmitData(String emitData) {
        // Gson returns null for null or empty text, and the next line then finds no handler, so
        // nothing is emitted.
        WelviLioEmitData data = new Gson().fromJson(emitData, WelviLioEmitData.class);
        // The handler is chosen by the data's dimension from the shared registry map; a dimension
        // with no entry gives null.
        WelviLioHandler handler = data == null ? null : WelviLioHandlerRegistry.handlers.get(data.mDimension);
        if (handler != null) {
            try {
                handler.emit(data);
            } catch (UnsupportedEncodingException e) {
                // The checked encoding exception is rethrown as an IllegalStateException, so it
                // reaches the bridge's caller instead of being dropped.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void mobileQuickAuthInfo(Activity activity, BridgeCallback<Object> callback) {
        // The one-tap login answers through this lambda: on success the carrier info object goes
        // to the page unchanged, and on failure the message goes with error code 0.
        OneTapLogin.startOneTapLogin(activity, (success, info, msg) -> {
            if (success) {
                callback.onSuccess(info);
            } else {
                callback.onError(0, msg, null);
            }
        }, 1);
    }

    @Override
    public void tapNoticeBoxCell(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback) {
        unsupported("tapNoticeBoxCell", bridgeCallback);
    }

    @Override
    public void share(BridgeContext bridgeContext, @NonNull Activity activity, ShareParams shareParams, BridgeCallback<Object> callback) {
        // Sharing through this bridge is rejected at once, and the share parameters are not looked
        // at.
        unsupported("share", callback);
    }

    @Override
    public void followUser(BridgeContext bridgeContext, Activity activity, CommentTextPresenter commentTextPresenter, BridgeCallback<Object> callback) {
        unsupported("followUser", callback);
    }

    @Override
    public void addTokenBlockShareId(Context context, TokenBlockShareInfo tokenBlockShareInfo, BridgeCallback<Object> callback) {
        unsupported("addTokenBlockShareId", callback);
    }

    @Override
    public void selectCountryPhoneCode(@NonNull Activity activity, @NonNull BridgeCallback<Object> callback) {
        unsupported("selectCountryPhoneCode", callback);
    }

    @Override
    public void tapNoticeUrl(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> callback) {
        unsupported("tapNoticeUrl", callback);
    }

    @Override
    public void bindRiskPreCheck(@NonNull Activity activity, String fromCachePathForDebug, BridgeCallback<Object> callback) {
        unsupported("bindRiskPreCheck", callback);
    }

    @Override
    public void getSocialDynamicStringLangs(Activity activity, BridgeCallback<Object> callback) {
        unsupported("getSocialDynamicStringLangs", callback);
    }

    @Override
    public void longPressNoticeBox(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback) {
        unsupported("longPressNoticeBox", bridgeCallback);
    }

    @Override
    public void mobileQuickLoginInfo(Activity activity, TitleViewInflater titleViewInflater, BridgeCallback<Object> callback) {
        unsupported("mobileQuickLoginInfo", callback);
    }

    @Override
    public void getAddressBookInfo(Activity activity, BridgeCallback<Object> callback) {
        unsupported("getAddressBookInfo", callback);
    }

    @Override
    public void enterGroupChat(@NonNull Activity activity, MapHostView mapHostView, BridgeCallback<Object> callback) {
        unsupported("enterGroupChat", callback);
    }

    @Override
    public void didTapSlideEntrance(Activity activity, SlideEntrance slideEntrance, BridgeCallback<Object> callback) {
        unsupported("didTapSlideEntrance", callback);
    }

    @Override
    public void verifyThirdPartyLogin(@NonNull Activity activity, ThirdPartyLoginInfo thirdPartyLoginInfo, BridgeContext bridgeContext, @NonNull BridgeCallback<Object> callbac) {
        // The callback parameter callbac is passed to the rejection helper as given.
        unsupported("verifyThirdPartyLogin", callbac);
    }

    @Override
    public void clickFollowEachOtherButton(Activity activity, ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback) {
        unsupported("clickFollowEachOtherButton", bridgeCallback);
    }

    @Override
    public void sameFollowPageShouldShowTips(Activity activity, BridgeCallback<Object> callback) {
        unsupported("sameFollowPageShouldShowTips", callback);
    }

    /**
     * Returns at once, and the page gets no answer because the call has no callback.
     */
    @Override
    public void needUpdateProfile() {
    }

    @Override
    public void wechatLogin(@NonNull Activity activity, BridgeContext bridgeContext, BridgeCallback<Object> callback) {
        unsupported("wechatLogin", callback);
    }

    @Override
    public void recommendStat(BridgeContext bridgeContext, Activity activity, SelectObservableProvider selectObservableProvider, BridgeCallback<Object> callback) {
        unsupported("recommendStat", callback);
    }

    @Override
    public void multiChooseMessage(Activity activity, PanelHolderProvider panelHolderProvider, BridgeCallback<Object> callback) {
        unsupported("multiChooseMessage", callback);
    }

    @Override
    public void decryptContactsName(Activity activity, PluginLoaderContext pluginLoaderContext, BridgeCallback<DownloadDispatcher2> callback) {
        // The callback's result type is different here, but the rejection helper takes any
        // BridgeCallback, so this call gets the same -1 answer.
        unsupported("decryptContactsName", callback);
    }

    @Override
    public void setShareTokenToClipBoard(Context context, ShareToken shareToken, BridgeCallback<Object> callback) {
        unsupported("setShareTokenToClipBoard", callback);
    }

    @Override
    public void requestFollowUserV2(BridgeContext bridgeContext, Activity activity, CommentTextPresenter commentTextPresenter, BridgeCallback<Object> callback) {
        unsupported("requestFollowUserV2", callback);
    }

    @Override
    public void sendIMMessage(@NonNull GifshowActivity activity, LinearLayoutProvider linearLayoutProvider, BridgeCallback<Object> callback) {
        unsupported("sendIMMessage", callback);
    }

    @Override
    public void tapAddressBookCell(Activity activity, BridgeCallback<Object> bridgeCallback) {
        unsupported("tapAddressBookCell", bridgeCallback);
    }

    @Override
    public void setFollowActivityId(Activity activity, TimingRecord timingRecord, BridgeCallback<Object> callback) {
        unsupported("setFollowActivityId", callback);
    }

    @Override
    public void joinGroup(Activity activity, ProcessorResult processorResult, BridgeCallback<Object> callback) {
        // Like the other rejected calls, joining a group answers -1 right away, without opening a
        // chat or reading the processor result.
        unsupported("joinGroup", callback);
    }
}
