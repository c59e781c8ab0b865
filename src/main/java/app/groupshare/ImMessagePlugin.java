package app.groupshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.feature.api.social.message.delegate.fragment.MessageConversationLazyFragment;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import com.kwai.feature.api.social.message.model.ResultResponse;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.ImageMessage;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.detail.jalratra.SlideMediaType;
import com.velbeno.gifshow.entity.GarneVioData;
import com.velbeno.gifshow.entity.LinkInfo;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.share.OperationModel;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.annotation.NonNull;
import app.chat.db.MessageCallbackAdapter;
import app.chat.db.MessageListAdapter;
import app.chat.db.ValueCallback2;
import app.chat.message.TextMessage;
import app.chat.message.VideoMessage;
import app.datasource.BaseDataSource;
import app.db.DatabaseManager;
import app.group.GroupManager;
import app.group.InvitationRecord;
import app.im.account.AccountHelper;
import app.im.config.ConfigHolder;
import app.deeplink.UriRouter;
import app.message.biz.KwaiConversationBiz;
import app.message.biz.MessageBiz;
import app.model.GroupInfo;
import app.model.GroupMember;
import bridge.context.BridgeContext;
import chat.upload.FileUploader;
import com.kwai.imsdk.KwaiConversationDao;
import feed2.SendMessageCallback;
import garnevio.InviteCardInfo;
import garnevio.ShareCardInfo;
import garnevio.ShareTargetInfo;
import groupmsg.ShareTarget;
import grouppage.GroupPageListener;
import im.share.ProgressCallback;
import imcallback.PhotoShareCallback;
import imcallback.ShareDialogCallback;
import imcallback.ShareResultCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import jscallback.JsCallback;
import list.paging.PagedList;
import photoshare.PhotoShareParams;
import response.ApiResponse;
import router.RouteCallback;
import router3.RouteRequest;
import schedulers.AppSchedulers;
import service.ServiceLocator;
import sharepanel.ShareOperator;

/**
 * The message plugin (plugin key -1970161698) behind MessagePluginImpl: IM sharing and chat queries over
 * the app's IM classes for the main sub-business. Messages go out through KwaiIMManagerInternal's send
 * pipeline to the IM server, conversations and groups come from the local IM store and GroupManager.
 * Calls whose payload types carry nothing to send (cards, operators, photo shares) and the plugin's own
 * pages answer that they are not supported.
 */
public class ImMessagePlugin implements MessagePlugin {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return Observable.fromCallable(() -> KwaiConversationBiz.getInstance(null).getUnreadCount(0))
                .subscribeOn(AppSchedulers.IO);
    }

    @NonNull
    @Override
    public Observable<Object> fetchConfig() {
        return Observable.fromCallable(() -> ConfigHolder.getInstance().config);
    }

    /** The members stored for each group, by group id. */
    @Override
    public Single<Map<String, Object>> fetchMembersInfo(@NonNull List<String> ids) {
        return Single.fromCallable(() -> {
            Map<String, Object> members = new HashMap<>();
            for (String groupId : ids) {
                members.put(groupId, DatabaseManager.getInstance(null).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId)).list());
            }
            return members;
        }).subscribeOn(AppSchedulers.IO);
    }

    /** The head picture URL of each stored group, by group id. */
    @Override
    public Single<Map<String, Object>> fetchGroupHeaders(@NonNull List<String> ids, boolean flag) {
        return Single.fromCallable(() -> {
            Map<String, Object> headers = new HashMap<>();
            for (GroupInfo group : DatabaseManager.getInstance(null).getGroupInfoDao().queryBuilder()
                    .where(KwaiGroupInfoDao.Properties.GroupId.in(ids)).list()) {
                headers.put(group.getGroupId(), group.groupHeadUrl);
            }
            return headers;
        }).subscribeOn(AppSchedulers.IO);
    }

    /** Whether the current user is a member of the group, as the IM server has it. */
    @Override
    public Observable<Boolean> checkGroupMember(@NonNull String groupId) {
        return Observable.create(emitter -> GroupManager.getInstance(null).getGroupMember(groupId, AccountHelper.getUserId(),
                new ValueCallback2<GroupMember>() {
                    @Override
                    public void onValue(GroupMember member) {
                        // GroupManager answers no member (null) when the server has none and none is stored.
                        emitter.onNext(member != null);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String message) {
                        emitter.tryOnError(new Exception(code + ": " + message));
                    }
                }));
    }

    /** Whether the current user is in the group, and the group's name. */
    @Override
    public Observable<Pair<Boolean, String>> queryGroupPair(@NonNull String groupId) {
        return checkGroupMember(groupId).map(member -> {
            GroupInfo group = DatabaseManager.getInstance(null).getGroupInfoDao().load(groupId);
            return new Pair<>(member, group != null ? group.getGroupName() : "");
        });
    }

    /** The conversations to share to, most recent first: one share info each, of the conversation's kind. */
    @Override
    public List<ShareIMInfo> getShareTargets(boolean fromShare) {
        List<ShareIMInfo> targets = new ArrayList<>();
        for (KwaiConversation conversation : KwaiConversationBiz.getInstance(null).getConversationDao().queryBuilder()
                .orderDesc(KwaiConversationDao.Properties.UpdatedTime).list()) {
            ShareIMInfo info = new ShareIMInfo();
            info.shareToType = conversation.getTargetType();
            targets.add(info);
        }
        return targets;
    }

    /** The link of the chat with a target (kind 0 a user, 4 a group). */
    @Override
    public String getShareUrl(int type, String groupId) {
        return "kwai://chat/session?sessionType=" + type + "&sessionId=" + groupId;
    }

    @Override
    public Class<? extends BaseFragment> getFragmentClass() {
        return MessageConversationLazyFragment.class;
    }

    /** The message tab page of the slide pager. */
    @Override
    public GrootBaseFragment createFragment(int type) {
        return new MessageTabFragment();
    }

    /** The tab page that the slide pager shows for the message tab. */
    public static class MessageTabFragment extends GrootBaseFragment {
    }

    @Override
    public PresenterV2 getPresenter() {
        return new PresenterV2();
    }

    /**
     * Sends the picked media (local paths) to the target of the page's input ("targetId", "targetType"):
     * each is uploaded and sent as an image or video message; the page hears how many were sent.
     */
    @Override
    public void send(List media, String inputJson, JsCallback callback, SendMessageCallback sendCallback) {
        JsonObject input = inputJson == null || inputJson.isEmpty() ? new JsonObject()
                : JsonParser.parseString(inputJson).getAsJsonObject();
        String target = input.has("targetId") ? input.get("targetId").getAsString() : "";
        int targetType = input.has("targetType") ? input.get("targetType").getAsInt() : 0;
        AtomicInteger sent = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        MessageCallbackAdapter counter = new MessageCallbackAdapter() {
            @Override
            public void onReceived(ChatMessage message) {
                sendCallback.onReceived(message);
            }

            @Override
            public void onAdded(ChatMessage message) {
                sendCallback.onAdded(message);
                sent.incrementAndGet();
                answer();
            }

            @Override
            public void onError(ChatMessage message, int code, String msg) {
                sendCallback.onError(message, code, msg);
                failed.incrementAndGet();
                answer();
            }

            void answer() {
                if (sent.get() + failed.get() == media.size()) {
                    JsonObject result = new JsonObject();
                    result.addProperty("result", failed.get() == 0 ? 1 : 0);
                    result.addProperty("sent", sent.get());
                    result.addProperty("failed", failed.get());
                    callback.onResult(result.toString());
                }
            }
        };
        if (target.isEmpty()) {
            for (Object item : media) {
                counter.onError(null, -1, "no target");
            }
            return;
        }
        Observable.fromIterable((List<Object>) media)
                .concatMap(path -> Observable.create((ObservableOnSubscribe<Object>) new FileUploader(String.valueOf(path)))
                        .map(uri -> mediaMessage(targetType, target, String.valueOf(path), String.valueOf(uri))))
                .toList().subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(messages -> sendMessages(messages, targetType, target, counter),
                        error -> {
                            for (Object item : media) {
                                counter.onError(null, -1, error.getMessage());
                            }
                        });
    }

    /** The message of an uploaded local file: a video for a video file, else an image. */
    public static ChatMessage mediaMessage(int targetType, String target, String path, String uploadUri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        String mimeType = URLConnection.guessContentTypeFromName(path);
        if (mimeType != null && mimeType.startsWith("video/")) {
            return new VideoMessage(targetType, target, Uri.parse(uploadUri), Uri.EMPTY, mimeType.substring(6), width, height, 0, null);
        }
        return new ImageMessage(targetType, target, uploadUri, width, height, null);
    }

    /**
     * Sends new messages of the current user to a conversation through the IM send pipeline (stored,
     * then sent to the IM server); the callback hears each message taken in, then each one sent or failed.
     */
    public static void sendMessages(List<ChatMessage> messages, int targetType, String target, MessageCallbackAdapter callback) {
        for (ChatMessage message : messages) {
            message.setSender(AccountHelper.getUserId());
            message.setOutboundStatus(2);
            callback.onReceived(message);
        }
        KwaiIMManagerInternal.getDefaultInstance().forwardMessages(messages, new KwaiConversation(target, targetType, 0), false,
                new MessageListAdapter() {
                    @Override
                    public void onSuccess(List<ChatMessage> list) {
                        for (ChatMessage message : list) {
                            callback.onAdded(message);
                        }
                    }

                    @Override
                    public void onError(List<ChatMessage> list, int errorCode, String errorMsg) {
                        for (ChatMessage message : messages) {
                            callback.onError(message, errorCode, errorMsg);
                        }
                    }
                });
    }

    /** Sends a text message to a user (kind 0) or group (kind 4). */
    public static void sendText(int targetType, String target, String text, MessageCallbackAdapter callback) {
        sendMessages(Collections.singletonList(new TextMessage(targetType, target, text)), targetType, target, callback);
    }

    @Override
    public void sendPlainText(int type, String groupId, String text, MessageCallbackAdapter callback) {
        sendText(type, groupId, text, callback);
    }

    @Override
    public void sendShareLink(int type, String groupId, String url, int count, MessageCallbackAdapter callback) {
        sendText(type, groupId, url, callback);
    }

    @Override
    public void sendNotice(int type, String groupId, String text, MessageCallbackAdapter callback) {
        sendText(type, groupId, text, callback);
    }

    @Override
    public void shareToFriends(int type, String groupId, String title, String content, MessageCallbackAdapter callback) {
        sendText(type, groupId, title + "\n" + content, callback);
    }

    @Override
    public void shareWithMessage(int type, String groupId, String title, String content, int count, MessageCallbackAdapter callback) {
        sendText(type, groupId, title + "\n" + content, callback);
    }

    /** The invitation's text, sent to the target. */
    @Override
    public void shareWithFeedback(int type, String groupId, @NonNull InvitationRecord record, MessageCallbackAdapter callback) {
        sendText(type, groupId, record.descContent, callback);
    }

    /** A message of the plugin's chat page: the IM UI listeners hear it added (1) or changed. */
    @Override
    public void handleMessage(int type, ChatMessage message) {
        if (message != null) {
            KwaiIMManagerInternal.getInstance(message.getSubBiz()).notifyMessagesChange(type == 1 ? 1 : 2,
                    Collections.singletonList(message));
        }
    }

    /** A failed send: the message is stored as failed (outbound status 2) and its chat hears the change. */
    @Override
    public void updateMessageStatus(ChatMessage message, int status) {
        message.setOutboundStatus(2);
        MessageBiz.getInstance(message.getSubBiz()).updateMessageAndNotify(message, true);
    }

    /** A sent message leaves the plugin's chat page's sending list; the page is not in the tree, so nothing is kept. */
    @Override
    public void deleteMessage(ChatMessage message) {
    }

    /** The plugin's tab badge; its page is not in the tree. */
    @Override
    public void updateBadge(int count) {
    }

    /** The failure of a send, as a toast with the server's text. */
    @Override
    public void showShareHint(Activity activity, String groupId, int type, String content) {
        if (activity != null) {
            android.widget.Toast.makeText(activity, content, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the chat of a group through the app's URI router. */
    @Override
    public void openGroupPage(Context context, String groupId, String source, GroupPageListener listener) {
        ((UriRouter) ServiceLocator.get(1313330233)).dispatch(context,
                Uri.parse(getShareUrl(4, groupId)), null);
    }

    @Override
    public Observable<ApiResponse<ResultResponse>> fetchGroupInfo(String groupId, String userId, long timestamp) {
        return Observable.error(unsupported("fetchGroupInfo"));
    }

    @Override
    public Observable<Object> queryAccount(@NonNull Activity activity, @NonNull String groupId, @NonNull String title, String content, int type) {
        return Observable.error(unsupported("queryAccount"));
    }

    @Override
    public Observable<ChatMessage> sendImMessage(int type, GifshowActivity activity, GarneVioData shareData, int groupType, int originalGaid,
            String groupId, String userId) {
        return Observable.error(unsupported("sendImMessage"));
    }

    @Override
    public BaseDataSource<?, QPhoto> loadMediaPhotos(@NonNull List photos, @NonNull PagedList pagedList, SlideMediaType mediaType) {
        throw unsupported("loadMediaPhotos");
    }

    /** Shares whose card, link or target types carry nothing to send: the callback hears that they are not supported. */
    @Override
    public void shareIMInfos(List<ShareIMInfo> imInfos, String text, ShareTargetInfo targetInfo, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("shareIMInfos").getMessage());
    }

    @Override
    public void shareLinkInfo(int type, String groupId, LinkInfo linkInfo, int count, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("shareLinkInfo").getMessage());
    }

    @Override
    public void shareLinkToGroup(int type, String groupId, LinkInfo linkInfo, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("shareLinkToGroup").getMessage());
    }

    @Override
    public void sendShareCard(int type, String groupId, @NonNull ShareCardInfo cardInfo, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("sendShareCard").getMessage());
    }

    @Override
    public void sendInviteCard(int type, String groupId, InviteCardInfo info, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("sendInviteCard").getMessage());
    }

    @Override
    public void shareToTargets(int type, String groupId, List<IMShareTargetInfo> targets, ShareOperator operator, MessageCallbackAdapter callback) {
        callback.onError(null, -1, unsupported("shareToTargets").getMessage());
    }

    @Override
    public void showRedirect(@NonNull Activity activity, int type, String url, int count) {
        ((UriRouter) ServiceLocator.get(1313330233)).dispatch(activity, Uri.parse(url), null);
    }

    /**
     * The calls below carry nothing to send or answer (their operator, dialog, photo, target and route
     * types are empty) or open the plugin's own pages, which are not in the tree: nothing is done.
     */
    @Override
    public void uploadShareTask(@NonNull RouteRequest model, @NonNull RouteCallback callback) {
    }

    @Override
    public void sendLegacyShare(String target, String title, int type, String content, int count, ProgressCallback callback) {
    }

    @Override
    public void sendGroupMessage(String shareId, int type, int channel, int count, ShareTarget shareTarget) {
    }

    @Override
    public void openShareDialog(GifshowActivity activity, String groupId, int type, String content, int count, ShareDialogCallback callback) {
    }

    @Override
    public void shareWithOperation(@NonNull GifshowActivity activity, @NonNull ShareOperator operator, @NonNull OperationModel operationModel,
            @NonNull ShareIMInfo shareIMInfo, int type, ShareResultCallback callback) {
    }

    @Override
    public void shareToIM(@NonNull GifshowActivity activity, @NonNull ShareOperator operator, @NonNull ShareIMInfo shareIMInfo,
            ShareResultCallback callback) {
    }

    @Override
    public void openPhotoShare(BridgeContext bridgeContext, GifshowActivity activity, PhotoShareParams params, PhotoShareCallback callback) {
    }

    static UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException(method + " is not supported by this message plugin");
    }
}
