/*
 * Bridge module for relation features such as friends, fans, follows, remark names and red dots,
 * exposed as void methods that each carry a @BackgroundTask string. Where a BridgeCallback<Object>
 * is passed it is the only channel in the signature for a reply. updateCacheRemarkName,
 * updateFollowUsers, deleteRedDot and syncFollowUsers take none, so they hand nothing back to the
 * caller. Arguments marked @Tag are named in updateCacheRemarkName, as userId and remarkName, and
 * bare typed objects elsewhere.
 */
package social.bridge;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import bridge.context.BridgeContext;

import annotations.BackgroundTask;
import annotations.Tag;

import params.DialogInstaller;
import params.EventData;
import params.FollowSearchInfo;
import params.HostFragmentProvider;
import params.ImagePreviewFragmentPresenter;
import params.MapMarker;
import params.RedDotInfo;
import params.RemarkNameInfo;
import params.RuntimeConfig;
import params.TietieChatInfo;

public interface RelationApi extends BridgeModule {

    /**
     * 隐藏新加入好友的提示点
     */
    @BackgroundTask("hideNewJoinFriendsPoint")
    void hideJoinFriendsPoint(Activity activity, BridgeCallback<Object> callback);

    /**
     * 更新缓存中的备注名
     */
    @BackgroundTask("updateCacheRemarkName")
    void updateCacheRemarkName(@Tag("userId") String userId, @Tag("remarkName") String remarkName);

    /**
     * 移除粉丝
     */
    @BackgroundTask("removeFans")
    void removeFans(Activity activity, @Tag ImagePreviewFragmentPresenter fragmentPresenter, BridgeCallback<Object> callback);

    /**
     * 同步关注/粉丝隐私设置
     */
    @BackgroundTask("syncFollowsFansPrivacy")
    void syncFollowsFansPrivacy(Activity activity, BridgeCallback<Object> callback);

    /**
     * 拉起贴贴聊天面板
     */
    @BackgroundTask(value = "pullTietieChatPanel", forceMainThread = true)
    void pullTietieChatPanel(BridgeContext bridgeContext, GifshowActivity activity, @Tag TietieChatInfo tietieChatInfo, BridgeCallback<Object> callback);

    /**
     * 获取通讯录信息
     */
    @BackgroundTask("getContactInfo")
    void getContactInfo(Activity activity, @Tag BridgeCallback<Object> callback);

    /**
     * 更新关注用户
     */
    @BackgroundTask("updateFollowUsers")
    void updateFollowUsers(BridgeContext bridgeContext, @Tag RuntimeConfig runtimeConfig);

    /**
     * 搜索好友用户
     */
    @BackgroundTask("searchFriendUsers")
    void searchFriendUsers(BridgeContext bridgeContext, @Tag EventData eventData, BridgeCallback<Object> callback);

    /**
     * 删除红点
     */
    @BackgroundTask("deleteRedDot")
    void deleteRedDot(BridgeContext bridgeContext, @Tag RedDotInfo redDotInfo);

    /**
     * 编辑备注（remark）
     */
    @BackgroundTask(value = "editRemarkName", forceMainThread = true)
    void editRemarkName(BridgeContext bridgeContext, GifshowActivity activity, @Tag RemarkNameInfo remarkNameInfo, BridgeCallback<Object> callback);

    /**
     * 根据用户 id 获取备注名
     */
    @BackgroundTask("getAliasByUserIds")
    void getAliasByUserIds(Activity activity, @Tag DialogInstaller dialogInstaller, BridgeCallback<Object> callback);

    /**
     * 同步关注用户
     */
    @BackgroundTask("syncFollowUsers")
    void syncFollowUsers(BridgeContext bridgeContext, Activity activity, @Tag MapMarker mapMarker);

    /**
     * 搜索关注列表用户
     */
    @BackgroundTask("searchFollowUsers")
    void searchFollowUsers(BridgeContext bridgeContext, @Tag FollowSearchInfo followSearchInfo, BridgeCallback<Object> callback);

    /**
     * 打开关系页的滑动播放
     */
    @BackgroundTask("openRelationJalraTra")
    void openRelationJalraTra(GifshowActivity activity, @Tag HostFragmentProvider slideWebFragmentProvider, BridgeCallback<Object> callback);

    /**
     * 关注/粉丝 设置
     */
    @BackgroundTask(value = "followFansListSettings", forceMainThread = true)
    void followFansListSettings(Activity activity, BridgeCallback<Object> callback);

}
