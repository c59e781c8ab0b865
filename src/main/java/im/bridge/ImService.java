/*
 * Declares the bridge module that ImServiceProvider loads lazily under the name "im", taking the
 * implementation from the plugin's data source. Every call takes an Android Context and, in all
 * but one case, a @Tag-annotated parameter object. Results come back through an untyped
 * BridgeCallback<Object>, never through a return value. Each method carries a @BackgroundTask
 * label equal to its own name, so renaming one without the other breaks that one-to-one match.
 * Apart from the INSTANCE constant, the interface holds no state.
 */
package im.bridge;

import android.content.Context;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import jsbridge.params.JsBatchGetUserInfoParams;
import jsbridge.params.JsBatchUpdateGroupInfoParams;
import jsbridge.params.JsConversationParams;
import jsbridge.params.JsCreateGroupParams;
import jsbridge.params.JsEnableRedDotRestrainParams;
import jsbridge.params.JsExitGroupParams;
import jsbridge.params.JsFetchUsersOnlineStatusParams;
import jsbridge.params.JsGetFollowUsersParams;
import jsbridge.params.JsGetGroupInfoParams;
import jsbridge.params.JsGetGroupMemberIdsParams;
import jsbridge.params.JsGetOriginUrlParams;
import jsbridge.params.JsGetUserInfoParams;
import jsbridge.params.JsGroupFetchMemberListParams;
import jsbridge.params.JsHandleJoinRequestParams;
import jsbridge.params.JsIMConfigParams;
import jsbridge.params.JsInviteGroupUsersParams;
import jsbridge.params.JsJoinGroupParams;
import jsbridge.params.JsJumpToSessionWhiteListParams;
import jsbridge.params.JsKickMemberParams;
import jsbridge.params.JsLoadConversationListParams;
import jsbridge.params.JsLoadRejectConversationListParams;
import jsbridge.params.JsModifyGroupJoinModeParams;
import jsbridge.params.JsNoticeConversationBlackListParams;
import jsbridge.params.JsSetConversationMuteParams;
import jsbridge.params.JsSetConversationReceiveMessageParams;
import jsbridge.params.JsSetConversationStickyOnTopParams;
import jsbridge.params.JsSetEnableIMTipParams;
import jsbridge.params.JsSetNameParams;
import jsbridge.params.JsShareGroupQRParams;
import jsbridge.params.JsUploadGroupAvatarParams;

import search.TimingRecord;

public interface ImService extends BridgeModule {

    /**
     * Re-declared from BridgeModule with no default, so every implementation must return its own
     * name.
     */
    @Override
    String getModuleName();

    /**
     * Interface fields are implicitly public static final, so this is one shared reference to
     * ImServiceHolder.INSTANCE, created when the holder class initializes.
     */
    ImServiceHolder INSTANCE = ImServiceHolder.INSTANCE;

    /**
     * Takes JsConversationParams, the same type as deleteConversationMessage, so a change to that
     * class affects both calls.
     */
    @BackgroundTask("getConversationInfo")
    void getConversationInfo(Context context, @Tag JsConversationParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("deleteConversationMessage")
    void deleteConversationMessage(Context context, @Tag JsConversationParams tag, BridgeCallback<Object> callback);

    /**
     * This is the only method whose tag is not a jsbridge.params type: it takes a TimingRecord
     * from the search package.
     */
    @BackgroundTask("searchChat")
    void searchChat(Context context, @Tag TimingRecord tag, BridgeCallback<Object> callback);

    /**
     * Takes JsFetchUsersOnlineStatusParams; as with every method here, the outcome reaches the
     * caller only through the callback, typed as Object.
     */
    @BackgroundTask("fetchUsersOnlineStatus")
    void fetchUsersOnlineStatus(Context context, @Tag JsFetchUsersOnlineStatusParams tag, BridgeCallback<Object> callback);

    /**
     * Takes JsGetGroupInfoParams, which is distinct from JsGetGroupMemberIdsParams and
     * JsGroupFetchMemberListParams used by the member calls.
     */
    @BackgroundTask("getGroupInfo")
    void getGroupInfo(Context context, @Tag JsGetGroupInfoParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("joinGroup")
    void joinGroup(Context context, @Tag JsJoinGroupParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("fetchMemberListInfo")
    void fetchMemberListInfo(Context context, @Tag JsGroupFetchMemberListParams tag, BridgeCallback<Object> callback);

    /**
     * Takes JsGetUserInfoParams; batchGetUserInfo needs the separate JsBatchGetUserInfoParams, so
     * the two payloads are not interchangeable.
     */
    @BackgroundTask("getUserInfo")
    void getUserInfo(Context context, @Tag JsGetUserInfoParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("noticeConversationBlackList")
    void noticeConversationBlackList(Context context, @Tag JsNoticeConversationBlackListParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("getStartupConfig")
    void getStartupConfig(Context context, @Tag JsIMConfigParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("inviteGroupUsers")
    void inviteGroupUsers(Context context, @Tag JsInviteGroupUsersParams tag, BridgeCallback<Object> callback);

    /**
     * 获取群成员组件
     */
    @BackgroundTask("getGroupMemberIds")
    void getGroupMemberIds(Context context, @Tag JsGetGroupMemberIdsParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("batchGetUserInfo")
    void batchGetUserInfo(Context context, @Tag JsBatchGetUserInfoParams tag, BridgeCallback<Object> callback);

    /**
     * JsGetFollowUsersParams also serves getFriendUsers, so fields added to that class reach both
     * calls.
     */
    @BackgroundTask("getFollowUsers")
    void getFollowUsers(Context context, @Tag JsGetFollowUsersParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("batchUpdateGroupInfo")
    void batchUpdateGroupInfo(Context context, @Tag JsBatchUpdateGroupInfoParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("shareGroupQR")
    void shareGroupQR(Context context, @Tag JsShareGroupQRParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("getOriginUrl")
    void getOriginUrl(Context context, @Tag JsGetOriginUrlParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("setEnableIMTip")
    void setEnableIMTip(Context context, @Tag JsSetEnableIMTipParams tag, BridgeCallback<Object> callback);

    /**
     * Reuses the parameter type of getFollowUsers rather than having its own.
     */
    @BackgroundTask("getFriendUsers")
    void getFriendUsers(Context context, @Tag JsGetFollowUsersParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("createPrivateGroup")
    void createPrivateGroup(Context context, @Tag JsCreateGroupParams tag, BridgeCallback<Object> callback);

    /**
     * JsSetNameParams is shared with setMemberNickName, so both calls read the same parameter
     * class.
     */
    @BackgroundTask("setPrivateGroupName")
    void setPrivateGroupName(Context context, @Tag JsSetNameParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("kickMember")
    void kickMember(Context context, @Tag JsKickMemberParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("setMemberNickName")
    void setMemberNickName(Context context, @Tag JsSetNameParams tag, BridgeCallback<Object> callback);

    /**
     * The two list loaders take distinct types: JsLoadConversationListParams here and
     * JsLoadRejectConversationListParams for loadRejectConversationList.
     */
    @BackgroundTask("loadConversationList")
    void loadConversationList(Context context, @Tag JsLoadConversationListParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("loadRejectConversationList")
    void loadRejectConversationList(Context context, @Tag JsLoadRejectConversationListParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("handleJoinRequest")
    void handleJoinRequest(Context context, @Tag JsHandleJoinRequestParams tag, BridgeCallback<Object> callback);

    /**
     * Kept separate from setConversationMute, which takes its own JsSetConversationMuteParams.
     */
    @BackgroundTask("setConversationReceiveMessage")
    void setConversationReceiveMessage(Context context, @Tag JsSetConversationReceiveMessageParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("modifyGroupJoinMode")
    void modifyGroupJoinMode(Context context, @Tag JsModifyGroupJoinModeParams tag, BridgeCallback<Object> callback);

    /**
     * 置顶某个会话
     */

    @BackgroundTask("setConversationStickyOnTop")
    void setConversationStickyOnTop(Context context, @Tag JsSetConversationStickyOnTopParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("enableRedDotRestrain")
    void enableRedDotRestrain(Context context, @Tag JsEnableRedDotRestrainParams tag, BridgeCallback<Object> callback);


    /**
     * 退出群聊
     */

    @BackgroundTask("exitGroup")
    void exitGroup(Context context, @Tag JsExitGroupParams tag, BridgeCallback<Object> callback);

    @BackgroundTask("getAllGroupList")
    void getAllGroupList(Context context, BridgeCallback<Object> callback);

    /**
     * 上传群头像
     */

    @BackgroundTask("uploadGroupAvatar")
    void uploadGroupAvatar(Context context, @Tag JsUploadGroupAvatarParams tag, BridgeCallback<Object> callback);

    /**
     * 开启/关闭消息免打扰
     */

    @BackgroundTask("setConversationMute")
    void setConversationMute(Context context, @Tag JsSetConversationMuteParams tag, BridgeCallback<Object> callback);


    /**
     * 跳转到用户会话白名单界面
     */

    @BackgroundTask("jumpToSessionWhiteList")
    void jumpToSessionWhiteList(Context context, @Tag JsJumpToSessionWhiteListParams tag, BridgeCallback<Object> callback);

    /**
     * Empty final class whose static INSTANCE is built once, when the class initializes. It
     * declares no fields or methods, so the constant carries identity only.
     */
    final class ImServiceHolder {
        public static final ImServiceHolder INSTANCE = new ImServiceHolder();
    }
}
