/*
 * Serves the "im" bridge calls of script pages, each of which answers through its BridgeCallback
 * with either a success value or an error code and message. Most calls pass an adapter straight to
 * GroupManager, OnlineStatusManager or the IM classes, so the answer comes when they call back:
 * answer is used for calls that return a value, and done for calls that only complete. Local reads
 * of conversations, messages, group members, follow records and the startup config answer at once
 * on the calling thread. Conversations are turned into string-keyed maps by conversation(), and
 * every conversation change goes through updateConversation.
 */
package im.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.bridge3.BridgeCallback;
import app.chat.db.SuccessCallback;
import app.chat.db.UserStatus;
import app.chat.db.ValueCallback2;
import app.db.DatabaseManager;
import app.followusers.FollowUsersStorage;
import app.im.account.AccountHelper;
import app.device.session.OnlineStatusManager;
import app.group.GroupDetail;
import app.group.GroupManager;
import app.group.GroupMemberListData;
import app.message.biz.KwaiConversationBiz;
import app.message.biz.MessageBiz;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.user.info.UserInfoManager;
import chattarget.ChatTarget;
import ellipsize.Memoizer;
import folusersearch.FolUserSearch;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import chat.upload.FileUploader;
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
import startup.StartupRegistry;
import upload.UploadUri;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;
import com.google.gson.JsonObject;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "im" bridge module (handed out as the IM UI plugin's data source): users from the user-info store
 * and server, conversations from the local conversation store, groups and members through GroupManager
 * and the IM server (main sub-business unless the call names one). Calls that need parts not in the
 * tree (the group QR share page, the IM tip, red-dot restraint, the session white-list page) answer
 * error -1.
 */
public class ImServiceImpl implements ImService {

    @Override
    public String getModuleName() {
        return "im";
    }

    /** Answers a value callback of the IM classes to the page. */
    static <T> ValueCallback2<T> answer(BridgeCallback<Object> callback) {
        // The value is forwarded as it is, and the error code and message pass through unchanged,
        // with the third error argument set to null.
        return new ValueCallback2<T>() {
            @Override
            public void onValue(T value) {
                callback.onSuccess(value);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message, null);
            }
        };
    }

    /**
     * Meant for calls that only succeed or fail, so success answers null and the page gets no
     * value.
     */
    static SuccessCallback done(BridgeCallback<Object> callback) {
        return new SuccessCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message, null);
            }
        };
    }

    /**
     * Answers error -1 with a message naming the method and does nothing else; several page calls
     * end here.
     */
    static void unsupported(String method, BridgeCallback<Object> callback) {
        callback.onError(-1, method + " is not supported here", null);
    }

    /** A user's simple info: the one kept in memory, else (or when asked fromServer) loaded from the user-info server. */
    static Observable<UserSimpleInfo> user(String subBiz, int type, String targetId, boolean fromServer) {
        // With fromServer set, the memory lookup is skipped. The key is built from a fresh
        // UserSimpleInfo with an empty name, so the lookup depends only on what buildKey takes
        // from the target id, sub-business and type.
        UserSimpleInfo kept = fromServer ? null
                : UserInfoManager.INSTANCE.userInfoMap.get(UserInfoManager.INSTANCE.buildKey(new UserSimpleInfo(targetId, subBiz, type, "")));
        // A user found in memory is emitted at once. Otherwise the load is keyed by a ChatTarget
        // of target id and type only, so subBiz plays no part in it.
        return kept != null ? Observable.just(kept)
                : UserInfoManager.INSTANCE.writeQueue.factory.handle(new Memoizer.ArgsKey(new Object[]{new ChatTarget(targetId, type)}));
    }

    @Override
    public void getUserInfo(Context context, JsGetUserInfoParams tag, BridgeCallback<Object> callback) {
        // The loader reports an unknown user as the EMPTY_USER value rather than as an error, so
        // that value is turned into error -1 here. A failed load also answers -1, with the
        // exception's message.
        user(tag.getSubBiz(), tag.getType(), tag.getTargetId(), tag.getFromServer()).subscribe(info -> {
            if (info == UserSimpleInfo.EMPTY_USER) {
                callback.onError(-1, "no user " + tag.getTargetId(), null);
            } else {
                callback.onSuccess(info);
            }
        }, error -> callback.onError(-1, error.getMessage(), null));
    }

    /** The users of the items (a target id, or an object with "targetId" and "type"); unknown users are left out. */
    @Override
    public void batchGetUserInfo(Context context, JsBatchGetUserInfoParams tag, BridgeCallback<Object> callback) {
        // concatMap loads the users one after another and keeps the items' order in the answer.
        // The answer is a single list sent after all loads finish, and any failed load makes the
        // whole call answer -1 instead.
        Observable.fromIterable(tag.userInfoItems).concatMap(item -> {
            // A plain item is taken as the target id itself, so "u1" and an object whose targetId
            // is "u1" ask for the same user.
            Map<?, ?> fields = item instanceof Map ? (Map<?, ?>) item : Collections.singletonMap("targetId", item);
            Object type = fields.get("type");
            // A missing or non-numeric type becomes 0, a missing targetId becomes the text "null",
            // and no sub-business is passed.
            return user(null, type instanceof Number ? ((Number) type).intValue() : 0, String.valueOf(fields.get("targetId")), tag.fromServer);
        }).filter(info -> info != UserSimpleInfo.EMPTY_USER).toList()
                .subscribe(callback::onSuccess, error -> callback.onError(-1, error.getMessage(), null));
    }

    /** A conversation as the page reads it. */
    static Map<String, Object> conversation(KwaiConversation conversation) {
        // A LinkedHashMap keeps the keys in this order for the page.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("conversationId", conversation.getTarget());
        info.put("conversationType", conversation.getTargetType());
        info.put("unreadCount", conversation.getUnreadCount());
        info.put("mute", conversation.isMuted());
        info.put("receiveStatus", conversation.getReceiveStatus());
        info.put("updatedTime", conversation.getUpdatedTime());
        // Any positive priority counts as sticky; setConversationStickyOnTop only ever writes 1 or
        // 0.
        info.put("stickyOnTop", conversation.getPriority() > 0);
        return info;
    }

    @Override
    public void getConversationInfo(Context context, JsConversationParams tag, BridgeCallback<Object> callback) {
        // The conversation is looked up in the named sub-business's store, and when none is stored
        // the call answers -1 rather than an empty object.
        KwaiConversation stored = KwaiConversationBiz.getInstance(tag.getSubBiz()).getConversation(tag.getConversationId(), tag.getConversationType());
        if (stored == null) {
            callback.onError(-1, "no conversation " + tag.getConversationId(), null);
        } else {
            callback.onSuccess(conversation(stored));
        }
    }

    /** The stored conversations, sticky ones first, then the most recent first (as the app's ConversationComparator orders them). */
    @Override
    public void loadConversationList(Context context, JsLoadConversationListParams tag, BridgeCallback<Object> callback) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Reads the main sub-business's store (null) whatever the params say. The list is sorted
        // by priority first and by update time within equal priority, both descending.
        for (KwaiConversation stored : KwaiConversationBiz.getInstance(null).getConversationDao().queryBuilder()
                .orderDesc(KwaiConversationDao.Properties.Priority, KwaiConversationDao.Properties.UpdatedTime).list()) {
            list.add(conversation(stored));
        }
        callback.onSuccess(list);
    }

    /** Changes a stored conversation and tells its listeners. */
    static void updateConversation(String subBiz, String id, int type, java.util.function.Consumer<KwaiConversation> change,
            BridgeCallback<Object> callback) {
        KwaiConversationBiz store = KwaiConversationBiz.getInstance(subBiz);
        KwaiConversation stored = store.getConversation(id, type);
        // A missing conversation answers -1 before the change runs, so nothing is written.
        if (stored == null) {
            callback.onError(-1, "no conversation " + id, null);
            return;
        }
        // The change edits the stored object in place, and the next line writes it back. The
        // answer is built from the same object, so it shows the new values.
        change.accept(stored);
        store.bulkInsertConversations(Collections.singletonList(stored), true);
        callback.onSuccess(conversation(stored));
    }

    @Override
    public void setConversationMute(Context context, JsSetConversationMuteParams tag, BridgeCallback<Object> callback) {
        // A mute value of true is stored as 1, and false as 0.
        updateConversation(tag.getSubBiz(), tag.getConversationId(), tag.getConversationType(),
                stored -> stored.setMute(tag.getMute() ? 1 : 0), callback);
    }

    @Override
    public void setConversationReceiveMessage(Context context, JsSetConversationReceiveMessageParams tag, BridgeCallback<Object> callback) {
        // The receive status is inverted: receiving is stored as 0 and refusing as 1, which is the
        // value loadRejectConversationList filters on.
        updateConversation(tag.getSubBiz(), tag.getConversationId(), tag.getConversationType(),
                stored -> stored.setReceiveStatus(tag.isReceiveMessage() ? 0 : 1), callback);
    }

    @Override
    public void fetchUsersOnlineStatus(Context context, JsFetchUsersOnlineStatusParams tag, BridgeCallback<Object> callback) {
        // The type argument sets answer's value type to the map of user statuses the manager
        // returns.
        OnlineStatusManager.getInstance(tag.getSubBiz()).updateOnlineStatus(tag.getUIds(), false, ImServiceImpl.<Map<String, UserStatus>>answer(callback));
    }

    @Override
    public void getGroupInfo(Context context, JsGetGroupInfoParams tag, BridgeCallback<Object> callback) {
        // fromServer may be null, and Boolean.TRUE.equals makes null count the same as false.
        GroupManager.getInstance(null).queryGroupInfos(Collections.singletonList(tag.getGroupId()), Boolean.TRUE.equals(tag.getFromServer()),
                new ValueCallback2<List<GroupInfo>>() {
                    @Override
                    public void onValue(List<GroupInfo> groups) {
                        // An empty result means the group is unknown and answers -1; otherwise,
                        // since only one id was asked for, the first group is sent.
                        if (groups.isEmpty()) {
                            callback.onError(-1, "no group " + tag.getGroupId(), null);
                        } else {
                            callback.onSuccess(groups.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        callback.onError(code, message, null);
                    }
                });
    }

    @Override
    public void fetchMemberListInfo(Context context, JsGroupFetchMemberListParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).fetchGroupMembersById(tag.getGroupId(), ImServiceImpl.<List<GroupMember>>answer(callback));
    }

    /** The user ids of the group's stored members (not those kicked or gone, status 2). */
    @Override
    public void getGroupMemberIds(Context context, JsGetGroupMemberIdsParams tag, BridgeCallback<Object> callback) {
        List<String> ids = new ArrayList<>();
        // Reads the main sub-business's database directly, skipping members with status 2 and
        // keeping every other status. An unknown group answers an empty list, not an error.
        for (GroupMember member : DatabaseManager.getInstance(null).getGroupMemberDao().queryBuilder()
                .where(KwaiGroupMemberDao.Properties.GroupId.eq(tag.getGroupId()), KwaiGroupMemberDao.Properties.Status.notEq(2)).list()) {
            ids.add(member.getUserId());
        }
        callback.onSuccess(ids);
    }

    @Override
    public void getAllGroupList(Context context, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).loadAllGroups(ImServiceImpl.<List<GroupDetail>>answer(callback));
    }

    @Override
    public void inviteGroupUsers(Context context, JsInviteGroupUsersParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).inviteGroupMembers(tag.groupId, tag.userIds, false, done(callback));
    }

    /** Creates a group of the current user with the given users. */
    @Override
    public void createPrivateGroup(Context context, JsCreateGroupParams tag, BridgeCallback<Object> callback) {
        // Only the member list is given, with the name and other fields left empty, null or 0. The
        // answer is the member list data the manager reports.
        GroupManager.getInstance(null).createGroup(tag.userIds, "", "", null, null, 0, null, null,
                ImServiceImpl.<GroupMemberListData>answer(callback));
    }

    /** Leaves the group, or dismisses it when asked to destroy it. */
    @Override
    public void exitGroup(Context context, JsExitGroupParams tag, BridgeCallback<Object> callback) {
        if (tag.isDestroyGroup()) {
            GroupManager.getInstance(null).dismissGroup(tag.getGroupId(), done(callback));
        } else {
            GroupManager.getInstance(null).quitGroup(tag.getGroupId(), done(callback));
        }
    }

    /** Deletes the stored messages of a conversation (its listeners hear them removed); answers how many were. */
    @Override
    public void deleteConversationMessage(Context context, JsConversationParams tag, BridgeCallback<Object> callback) {
        MessageBiz messages = MessageBiz.getInstance(tag.getSubBiz());
        // The conversation must exist first, so an unknown id answers -1 instead of deleting
        // nothing and answering 0.
        if (KwaiConversationBiz.getInstance(tag.getSubBiz()).getConversation(tag.getConversationId(), tag.getConversationType()) == null) {
            callback.onError(-1, "no conversation " + tag.getConversationId(), null);
            return;
        }
        List<ChatMessage> stored = messages.queryByTarget(tag.getConversationId(), tag.getConversationType()).list();
        // The messages are deleted in one transaction of the sub-business's database, and
        // listeners are told only after that, with the same list.
        DatabaseManager.getInstance(tag.getSubBiz()).getMsgDao().deleteInTx(stored);
        messages.notifyChange(stored, 3);
        // The count is of the messages read before they were deleted, so a conversation with no
        // messages answers 0.
        callback.onSuccess(stored.size());
    }

    /** The stored messages whose text holds the keyword, newest first, with their conversation. */
    @Override
    public void searchChat(Context context, TimingRecord tag, BridgeCallback<Object> callback) {
        // A null or empty keyword answers -1 instead of matching every message.
        if (TextUtils.isEmpty(tag.keyword)) {
            callback.onError(-1, "no keyword", null);
            return;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        // The keyword is wrapped in % on both sides so it matches anywhere in the text. The search
        // covers every conversation in the sub-business's database.
        for (ChatMessage message : DatabaseManager.getInstance(tag.subBiz).getMsgDao().queryBuilder()
                .where(KwaiMsgDao.Properties.Text.like("%" + tag.keyword + "%"))
                .orderDesc(KwaiMsgDao.Properties.CreateTime).list()) {
            // Each match carries only its conversation id, conversation type and text.
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("conversationId", message.getTarget());
            item.put("conversationType", message.getTargetType());
            item.put("text", message.getText());
            found.add(item);
        }
        callback.onSuccess(found);
    }

    /** Joins the current user to the group; answers the join status (1: joined). */
    @Override
    public void joinGroup(Context context, JsJoinGroupParams tag, BridgeCallback<Object> callback) {
        // The user id comes from the account, so only the current user is added; tag.message is
        // sent along with the request.
        GroupManager.getInstance(null).addGroupMembers(tag.groupId, Collections.singletonList(AccountHelper.getUserId()),
                tag.message, false, ImServiceImpl.<Integer>answer(callback));
    }

    /** A user put on (or taken off) the black list: the conversation with them refuses (or receives) messages. */
    @Override
    public void noticeConversationBlackList(Context context, JsNoticeConversationBlackListParams tag, BridgeCallback<Object> callback) {
        // Acts on the conversation whose id is the blocked user's id, with type 0, in the main
        // sub-business. Adding stores receive status 1 and removing stores 0, and without a stored
        // conversation the call answers -1.
        updateConversation(null, tag.getBlockedUid(), 0, stored -> stored.setReceiveStatus(tag.isAddToBlackList() ? 1 : 0), callback);
    }

    /** The values of the asked keys in the app's startup config (keys it does not hold are left out). */
    @Override
    public void getStartupConfig(Context context, JsIMConfigParams tag, BridgeCallback<Object> callback) {
        // Without a loaded config the call answers -1 instead of an empty result.
        JsonObject config = StartupRegistry.configManager.getLatestConfig();
        if (config == null) {
            callback.onError(-1, "no startup config yet", null);
            return;
        }
        JsonObject values = new JsonObject();
        // Null keys are read as an empty list, so the answer is then an empty JSON object.
        for (String key : tag.keys != null ? tag.keys : Collections.<String>emptyList()) {
            if (config.has(key)) {
                values.add(key, config.get(key));
            }
        }
        // The answer is JSON text, not an object: for keys a and b where only a exists, it holds a
        // alone.
        callback.onSuccess(values.toString());
    }

    /**
     * The users the current user follows, as the follow sync stored them (most recently changed first);
     * only the friends (who follow back) when asked.
     */
    static void followUsers(boolean friendsOnly, BridgeCallback<Object> callback) {
        // The owner id selects the stored follow records, and an empty one answers -1.
        String owner = FollowUsersStorage.currentUserId;
        if (TextUtils.isEmpty(owner)) {
            callback.onError(-1, "not logged in", null);
            return;
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (FolUserSearch record : FollowUsersStorage.database.folUserSearchDao().queryAll(owner)) {
            // isFriend is stored as a number, and only 1 counts as a friend, both for this filter
            // and for the isFriend field.
            if (!friendsOnly || record.isFriend == 1) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", record.userId);
                user.put("userName", record.name);
                user.put("isFriend", record.isFriend == 1);
                users.add(user);
            }
        }
        callback.onSuccess(users);
    }

    @Override
    public void getFollowUsers(Context context, JsGetFollowUsersParams tag, BridgeCallback<Object> callback) {
        followUsers(false, callback);
    }

    /** Updates the stored info of the groups from the IM server; answers the groups. */
    @Override
    public void batchUpdateGroupInfo(Context context, JsBatchUpdateGroupInfoParams tag, BridgeCallback<Object> callback) {
        // Passes true for the same flag getGroupInfo sets from its fromServer param.
        GroupManager.getInstance(null).queryGroupInfos(tag.groupIds, true, ImServiceImpl.<List<GroupInfo>>answer(callback));
    }

    @Override
    public void shareGroupQR(Context context, JsShareGroupQRParams tag, BridgeCallback<Object> callback) {
        unsupported("shareGroupQR", callback);
    }

    /** The download url of an uploaded IM resource (its "ks://" uri). */
    @Override
    public void getOriginUrl(Context context, JsGetOriginUrlParams tag, BridgeCallback<Object> callback) {
        // An invalid uri never reaches the query and takes the empty-list path to error -1.
        List<String> urls = UploadUri.isValid(tag.url) ? KwaiIMManagerInternal.getDefaultInstance().queryNames(new UploadUri(tag.url))
                : Collections.<String>emptyList();
        if (urls.isEmpty()) {
            callback.onError(-1, "not an uploaded resource: " + tag.url, null);
        } else {
            // Only the first name the query returns is answered.
            callback.onSuccess(urls.get(0));
        }
    }

    @Override
    public void setEnableIMTip(Context context, JsSetEnableIMTipParams tag, BridgeCallback<Object> callback) {
        unsupported("setEnableIMTip", callback);
    }

    @Override
    public void getFriendUsers(Context context, JsGetFollowUsersParams tag, BridgeCallback<Object> callback) {
        followUsers(true, callback);
    }

    @Override
    public void setPrivateGroupName(Context context, JsSetNameParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).renameGroup(tag.groupId, tag.name, done(callback));
    }

    @Override
    public void kickMember(Context context, JsKickMemberParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).kickGroupMembers(tag.groupId, tag.userIds, done(callback));
    }

    /** Sets the current user's nickname in the group. */
    @Override
    public void setMemberNickName(Context context, JsSetNameParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).setGroupMemberAlias(tag.groupId, tag.name, done(callback));
    }

    /** The stored conversations whose messages are refused, a page from the offset (an index) on. */
    @Override
    public void loadRejectConversationList(Context context, JsLoadRejectConversationListParams tag, BridgeCallback<Object> callback) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (KwaiConversation stored : KwaiConversationBiz.getInstance(tag.getSubBiz()).getConversationDao().queryBuilder()
                .where(KwaiConversationDao.Properties.MessageReceiveStatus.eq(1))
                .orderDesc(KwaiConversationDao.Properties.UpdatedTime).list()) {
            list.add(conversation(stored));
        }
        // The offset is a decimal index into the filtered list, with an empty offset meaning 0. It
        // is clamped to the list size, so an offset past the end gives an empty page, and a
        // non-numeric offset throws NumberFormatException.
        int from = Math.min(list.size(), TextUtils.isEmpty(tag.getOffset()) ? 0 : Integer.parseInt(tag.getOffset()));
        // A page size of 0 or less returns everything from the offset on. For example, 25 refused
        // conversations with offset "20" and page size 10 give from 20 and to min(25, 30) = 25:
        // five conversations, next offset "25" and hasMore false.
        int to = tag.getPageSize() > 0 ? Math.min(list.size(), from + tag.getPageSize()) : list.size();
        Map<String, Object> page = new LinkedHashMap<>();
        // A copy is taken because subList is a view backed by the full list.
        page.put("conversations", new ArrayList<>(list.subList(from, to)));
        page.put("offset", String.valueOf(to));
        page.put("hasMore", to < list.size());
        callback.onSuccess(page);
    }

    /** Accepts or refuses a request to join the group. */
    @Override
    public void handleJoinRequest(Context context, JsHandleJoinRequestParams tag, BridgeCallback<Object> callback) {
        // Agreeing is passed as 1 and refusing as 2.
        GroupManager.getInstance(null).markGroupRead(tag.groupId, tag.requestId, tag.agree ? 1 : 2, done(callback));
    }

    @Override
    public void modifyGroupJoinMode(Context context, JsModifyGroupJoinModeParams tag, BridgeCallback<Object> callback) {
        GroupManager.getInstance(null).setGroupVerifyMode(tag.groupId, tag.joinMode, done(callback));
    }

    @Override
    public void setConversationStickyOnTop(Context context, JsSetConversationStickyOnTopParams tag, BridgeCallback<Object> callback) {
        // Sticky is stored as priority 1 and unsticky as 0, matching the priority > 0 test in
        // conversation().
        updateConversation(tag.subBiz, tag.conversationId, tag.conversationType,
                stored -> stored.setPriority(tag.stickyOnTop ? 1 : 0), callback);
    }

    @Override
    public void enableRedDotRestrain(Context context, JsEnableRedDotRestrainParams tag, BridgeCallback<Object> callback) {
        unsupported("enableRedDotRestrain", callback);
    }

    /** Uploads the picture through the IM resource upload and makes it the group's avatar; answers its url. */
    @Override
    public void uploadGroupAvatar(Context context, JsUploadGroupAvatarParams tag, BridgeCallback<Object> callback) {
        // The FileUploader is run as an Observable's source, and each value it emits is taken as
        // the uploaded url and set as the group's avatar, with the other group fields left null.
        // The page hears success, carrying the url, only after the group change succeeds. An
        // upload failure answers -1 naming the file, while a failed group change passes on its own
        // code.
        Observable.create((ObservableOnSubscribe<Object>) new FileUploader(tag.filePath)).subscribe(url ->
                GroupManager.getInstance(null).modifyGroupInfo(tag.groupId, null, String.valueOf(url), null, null, null,
                        new SuccessCallback() {
                            @Override
                            public void onSuccess() {
                                callback.onSuccess(String.valueOf(url));
                            }

                            @Override
                            public void onError(int code, String message) {
                                callback.onError(code, message, null);
                            }
                        }), error -> callback.onError(-1, "upload failed: " + tag.filePath, null));
    }

    @Override
    public void jumpToSessionWhiteList(Context context, JsJumpToSessionWhiteListParams tag, BridgeCallback<Object> callback) {
        unsupported("jumpToSessionWhiteList", callback);
    }
}
