/*
 * Bridge module for account and social actions: login and verification, contacts, notices,
 * following, sharing, IM and group chat. Each annotated method returns void and, where it has a
 * BridgeCallback, takes it as the last parameter. That callback is typed Object everywhere except
 * decryptContactsName, which uses BridgeCallback<DownloadDispatcher2>. dispatchKoiEmitData, logout
 * and needUpdateProfile take no callback, so nothing comes back to the caller from them.
 * getModuleName is the one member with no @BackgroundTask.
 */
package social.bridge;

import android.app.Activity;
import android.content.Context;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import bridge.context.BridgeContext;

import annotations.BackgroundTask;
import annotations.Tag;

import androidx.annotation.NonNull;

import share.ShareParams;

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

public interface SocialApi extends BridgeModule {

    /**
     * 上传通讯录
     */
    @BackgroundTask("uploadContacts")
    void uploadContacts(Activity activity, BridgeCallback<Object> callback);

    /**
     * 点击消息中的头像
     */
    @BackgroundTask(value = "tapNoticeHead", forceMainThread = true)
    void tapNoticeHead(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback);

    /**
     * 长按消息
     */
    @BackgroundTask(value = "longPressNotice", forceMainThread = true)
    void longPressNotice(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback);

    /**
     * 设置页面的关注来源
     */
    @BackgroundTask(value = "setPageFollowRefer", forceMainThread = true)
    void setPageFollowRefer(BridgeContext bridgeContext, Activity activity, @Tag FansGroupEmitHandler welviLioEmitHandler, BridgeCallback<Object> callback);

    /**
     * 跳转授权页
     */
    @BackgroundTask(value = "startAuthActivity", forceMainThread = true)
    void startAuthActivity(Activity activity, BridgeContext bridgeContext, @Tag EndCallback endCallback, BridgeCallback<Object> callback);

    /**
     * 获取当前用户信息
     */
    @BackgroundTask("currentUserInfo")
    void currentUserInfo(Activity activity, BridgeCallback<Object> callback);

    /**
     * 发送IM消息
     */
    @Deprecated
    @BackgroundTask("sendImFriendMessage")
    void sendImFriendMessage(@Tag LinearLayoutProvider linearLayoutProvider, BridgeCallback<Object> callback);

    /**
     * 预取图片到磁盘
     */
    @BackgroundTask(value = "prefetchImageToDisk", forceMainThread = true)
    void prefetchImageToDisk(BridgeContext bridgeContext, Activity activity, @Tag ListProvider listProvider, BridgeCallback<Object> callback);

    /**
     * 分发 Koi 数据
     */
    @BackgroundTask("dispatchKoiEmitData")
    void dispatchKoiEmitData(@Tag("emitData") String emitData);

    /**
     * 手机号码一键认证信息
     */
    @BackgroundTask("mobileQuickAuthInfo")
    void mobileQuickAuthInfo(Activity activity, BridgeCallback<Object> callback);

    /**
     * 点击notice cell
     */
    @BackgroundTask(value = "tapNoticeBoxCell", forceMainThread = true)
    void tapNoticeBoxCell(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback);

    /**
     * 分享
     */
    @BackgroundTask(value = "share", forceMainThread = true)
    void share(BridgeContext bridgeContext, @NonNull Activity activity, @Tag ShareParams shareParams, BridgeCallback<Object> callback);

    /**
     * 关注用户
     */
    @BackgroundTask("followUser")
    void followUser(BridgeContext bridgeContext, Activity activity, @Tag CommentTextPresenter commentTextPresenter, BridgeCallback<Object> callback);

    /**
     * 添加分享token
     */
    @BackgroundTask("addTokenBlockShareId")
    void addTokenBlockShareId(Context context, @Tag TokenBlockShareInfo tokenBlockShareInfo, BridgeCallback<Object> callback);

    /**
     * 国家码页面跳转
     */
    @BackgroundTask("selectCountryPhoneCode")
    void selectCountryPhoneCode(@NonNull Activity activity, @NonNull BridgeCallback<Object> callback);

    /**
     * 点击消息中的链接
     */
    @BackgroundTask(value = "tapNoticeUrl", forceMainThread = true)
    void tapNoticeUrl(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> callback);

    /**
     * 绑定账户风险预校验
     */
    @BackgroundTask("bindRiskPreCheck")
    void bindRiskPreCheck(@NonNull Activity activity, @Tag String fromCachePathForDebug, BridgeCallback<Object> callback);

    /**
     * 获取社交动态语言列表
     */
    @BackgroundTask("getSocialDynamicStringLangs")
    void getSocialDynamicStringLangs(Activity activity, BridgeCallback<Object> callback);

    /**
     * 登录
     */
    @BackgroundTask(value = "login", forceMainThread = true)
    void login(@NonNull Activity activity, @Tag ErrorLogger errorLogger, BridgeContext bridgeContext, BridgeCallback<Object> callback);

    /**
     * 长按消息box
     */
    @BackgroundTask(value = "longPressNoticeBox", forceMainThread = true)
    void longPressNoticeBox(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback);

    /**
     * 手机号码一键登录信息
     */
    @BackgroundTask("mobileQuickLoginInfo")
    void mobileQuickLoginInfo(Activity activity, @Tag TitleViewInflater titleViewInflater, BridgeCallback<Object> callback);

    /**
     * Redeclared from BridgeModule with no body, so every implementation of SocialApi must supply
     * it. SocialBridgeHelper.getModuleName returns the constant social for any SocialApi, null
     * included, since it never reads its argument.
     */
    @Override
    String getModuleName();

    /**
     * 获取通讯录信息
     */
    @BackgroundTask(value = "getAddressBookInfo", forceMainThread = true)
    void getAddressBookInfo(Activity activity, BridgeCallback<Object> callback);

    /**
     * 验证账号
     * @param activity       页面上下文
     */
    @BackgroundTask("verifyAccount")
    void verifyAccount(@NonNull Activity activity, @Tag DialogCallback dialogCallback, @NonNull BridgeCallback<Object> callback);

    /**
     * 退出登录
     */
    @BackgroundTask("logout")
    void logout();

    /**
     * 进入群聊
     */
    @BackgroundTask("enterGroupChat")
    void enterGroupChat(@NonNull Activity activity, @Tag MapHostView mapHostView, BridgeCallback<Object> callback);

    /**
     * 点击滑动入口
     */
    @BackgroundTask(value = "didTapSlideEntrance", forceMainThread = true)
    void didTapSlideEntrance(Activity activity, @Tag SlideEntrance slideEntrance, BridgeCallback<Object> callback);

    /**
     * 验证第三方登录
     *
     * @param activity 页面上下文
     */
    @BackgroundTask(value = "verifyThirdPartyLogin", forceMainThread = true)
    void verifyThirdPartyLogin(@NonNull Activity activity, @Tag ThirdPartyLoginInfo thirdPartyLoginInfo, BridgeContext bridgeContext, @NonNull BridgeCallback<Object> callbac);

    /**
     * 点击互相关注按钮
     */
    @BackgroundTask(value = "clickFollowEachOtherButton", forceMainThread = true)
    void clickFollowEachOtherButton(Activity activity, @Tag ContentViewProvider contentViewProvider, BridgeCallback<Object> bridgeCallback);

    /**
     * 共同关注页是否展示提示
     */
    @BackgroundTask("sameFollowPageShouldShowTips")
    void sameFollowPageShouldShowTips(Activity activity, BridgeCallback<Object> callback);

    /**
     * 检查账号是否需要完善资料
     */
    @BackgroundTask("needUpdateProfile")
    void needUpdateProfile();

    /**
     * 微信登录
     *
     * @param activity 活动
     */
    @BackgroundTask(value = "wechatLogin", forceMainThread = true)
    void wechatLogin(@NonNull Activity activity, BridgeContext bridgeContext, BridgeCallback<Object> callback);

    /**
     * 绑定手机号
     *
     * @param activity 调起绑定手机号的页面
     */
    @BackgroundTask("bindPhone")
    void bindPhone(@NonNull Activity activity, BridgeCallback<Object> callback);

    /**
     * 推荐统计
     */
    @BackgroundTask("recommendStat")
    void recommendStat(BridgeContext bridgeContext, Activity activity, @Tag SelectObservableProvider selectObservableProvider, BridgeCallback<Object> callback);

    /**
     * 多选消息
     */
    @BackgroundTask(value = "multiChooseMessage")
    void multiChooseMessage(Activity activity, @Tag PanelHolderProvider panelHolderProvider, BridgeCallback<Object> callback);

    /**
     * 解密通讯录姓名
     */
    @BackgroundTask("decryptContactsName")
    void decryptContactsName(Activity activity, @Tag PluginLoaderContext pluginLoaderContext, BridgeCallback<DownloadDispatcher2> callback);

    /**
     * 设置剪贴板
     */
    @BackgroundTask("setShareTokenToClipBoard")
    void setShareTokenToClipBoard(Context context, @Tag ShareToken shareToken, BridgeCallback<Object> callback);

    /**
     * 关注用户 v2
     */
    @BackgroundTask(value = "requestFollowUserV2", forceMainThread = true)
    void requestFollowUserV2(BridgeContext bridgeContext, Activity activity, @Tag CommentTextPresenter commentTextPresenter, BridgeCallback<Object> callback);

    /**
     * 发送IM消息
     */
    @BackgroundTask(value = "sendIMMessage", forceMainThread = true)
    void sendIMMessage(@NonNull GifshowActivity activity, @Tag LinearLayoutProvider linearLayoutProvider, BridgeCallback<Object> callback);

    /**
     * 点击通讯录入口
     */
    @BackgroundTask(value = "tapAddressBookCell", forceMainThread = true)
    void tapAddressBookCell(Activity activity, BridgeCallback<Object> bridgeCallback);

    /**
     * 设置关注活动 id
     */
    @BackgroundTask("setFollowActivityId")
    void setFollowActivityId(Activity activity, @Tag TimingRecord timingRecord, BridgeCallback<Object> callback);

    /**
     * 验证短信
     *
     * @param activity       页面上下文
     */
    @BackgroundTask("verifySMSCode")
    void verifySMSCode(@NonNull Activity activity, @Tag DialogCallback dialogCallback, @NonNull BridgeCallback<Object> callback);

    /**
     * 加入群聊
     */
    @BackgroundTask("joinGroup")
    void joinGroup(Activity activity, @Tag ProcessorResult processorResult, BridgeCallback<Object> callback);
}
