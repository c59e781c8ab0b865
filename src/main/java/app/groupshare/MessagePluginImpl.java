/*
 * Implements SyvoRaListener by handing nearly every call to the MessagePlugin that the plugin
 * framework holds; getFragmentClass and isAvailable answer locally. Methods that return a Single
 * or Observable chain onto a loader Single and do their work in a flatMap step. Void actions copy
 * their arguments into an ActionConsumer, which runOnPlugin or an activity-bound PluginLoader
 * overload delivers. Synchronous getters cast PluginManager.get(-1970161698) on the spot. The only
 * field is the final pluginClass, so instances carry no mutable state.
 */
package app.groupshare;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.kwai.feature.api.social.message.delegate.fragment.MessageConversationLazyFragment;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import com.kwai.feature.api.social.message.model.ResultResponse;
import com.kwai.imsdk.msg.ChatMessage;
import com.velbeno.gifshow.detail.jalratra.SlideMediaType;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.GarneVioData;
import com.velbeno.gifshow.entity.LinkInfo;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.share.OperationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import action.ActionConsumer;
import response.ApiResponse;
import bridge.context.BridgeContext;
import app.datasource.BaseDataSource;
import groupmsg.ShareTarget;
import sharepanel.ShareOperator;
import grouppage.GroupPageListener;
import syvora.api.SyvoRaListener;
import app.chat.db.MessageCallbackAdapter;
import androidx.annotation.NonNull;
import list.paging.PagedList;
import photoshare.PhotoShareParams;
import dynamicplugin.PluginLogger;
import dynamicplugin.PluginLoader;
import dynamicplugin.PluginState;
import plugin.PluginManager;
import im.share.ProgressCallback;
import io.reactivex.Observable;
import io.reactivex.Single;
import schedulers.AppSchedulers;
import imcallback.ShareDialogCallback;
import imcallback.PhotoShareCallback;
import imcallback.ShareResultCallback;
import app.group.InvitationRecord;
import garnevio.InviteCardInfo;
import garnevio.ShareTargetInfo;
import garnevio.ShareCardInfo;
import router3.RouteRequest;
import router.RouteCallback;
import util.StringUtils;

/**
 * Forwards the SyvoRaListener calls to the loaded MessagePlugin. Async calls wait for the
 * plugin to load, runOnPlugin calls run once it is available, and the remaining calls read
 * PluginRegistry directly and assume the plugin is already loaded.
 */
public class MessagePluginImpl implements SyvoRaListener {
    /**
     * Passed to the activity-bound and scene-bound PluginLoader overloads; it names the same class
     * that getPluginObservable loads.
     */
    public final Class<MessagePlugin> pluginClass = MessagePlugin.class;

    /**
     * The async methods below flatMap onto this Single, so their work runs only after
     * PluginLoader.loadAsync emits the plugin.
     */
    public final Single<MessagePlugin> getPluginObservable() {
        return PluginLoader.loadAsync(MessagePlugin.class);
    }

    @Override
    public boolean isEnabled() {
        // The && short-circuits, so when PluginState is not ready this returns false without
        // reading PluginManager, unlike the other synchronous getters.
        return PluginState.isReady() && ((MessagePlugin) PluginManager.get(-1970161698)).isEnabled();
    }

    @Override
    public PresenterV2 getPresenter() {
        // No readiness check: if PluginManager.get returns null or an object of another type, the
        // call or the cast throws.
        return ((MessagePlugin) PluginManager.get(-1970161698)).getPresenter();
    }

    @Override
    public Class<? extends BaseFragment> getFragmentClass() {
        // Answered from a class literal, so it needs no loaded plugin.
        return MessageConversationLazyFragment.class;
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        // flatMapObservable swaps the Single plugin for the plugin's own Observable; the method
        // reference fits because MessagePlugin extends GroupShareApi.
        return getPluginObservable().flatMapObservable(GroupShareApi::getUnreadCount);
    }

    @Override
    @NonNull
    public Observable<Object> fetchConfig() {
        return getPluginObservable().flatMapObservable(GroupShareApi::fetchConfig);
    }

    @Override
    public Single<Map<String, Object>> fetchMembersInfo(@NonNull List<String> groupIds) {
        // Uses flatMap rather than flatMapObservable because the result stays a Single, so
        // FetchMembersInfoFunction must return a SingleSource.
        return getPluginObservable().flatMap(new FetchMembersInfoFunction(groupIds));
    }

    @Override
    public Observable<Boolean> checkGroupMember(@NonNull String groupId) {
        // CheckGroupMemberFunction holds groupId until the plugin arrives and then produces the
        // Observable of membership results.
        return getPluginObservable().flatMapObservable(new CheckGroupMemberFunction(groupId));
    }

    @Override
    public Observable<Pair<Boolean, String>> queryGroupPair(@NonNull String groupId) {
        return getPluginObservable().flatMapObservable(new GroupPairResultFunction(groupId));
    }

    /**
     * Shared path for the void actions. The consumer's accept receives the MessagePlugin through
     * PluginLoader.withPlugin, which is why every consumer copies its arguments into fields when
     * it is built.
     */
    public final void runOnPlugin(ActionConsumer<MessagePlugin> consumer) {
        PluginLoader.withPlugin(MessagePlugin.class, consumer);
    }

    @Override
    public void deleteMessage(ChatMessage message) {
        runOnPlugin(new MessageConsumer(message));
    }

    @Override
    public void updateBadge(int unreadCount) {
        runOnPlugin(new UpdateBadgeConsumer(unreadCount));
    }

    @Override
    public GrootBaseFragment createFragment(int tabType) {
        // Synchronous like getPresenter: it returns a fragment immediately, so it cannot wait for
        // the plugin to load.
        return ((MessagePlugin) PluginManager.get(-1970161698)).createFragment(tabType);
    }

    @Override
    public List<ShareIMInfo> getShareTargets(boolean fromShare) {
        // A not-ready state is only reported, under the label getShareConversations, and execution
        // goes on into PluginManager anyway.
        if (!PluginState.isReady()) {
            PluginLogger.reportNotReady("MessagePlugin", "getShareConversations");
        }
        List<ShareIMInfo> result = ((MessagePlugin) PluginManager.get(-1970161698)).getShareTargets(fromShare);
        // A null result from the plugin becomes a new empty ArrayList, so callers can iterate
        // without checking for null.
        return result == null ? new ArrayList<>() : result;
    }

    @Override
    public Single<Map<String, Object>> fetchGroupHeaders(@NonNull List<String> groupIds, boolean fromShare) {
        // Same Single-returning flatMap as fetchMembersInfo, with fromShare carried alongside the
        // ids in FetchGroupHeadersFunction.
        return getPluginObservable().flatMap(new FetchGroupHeadersFunction(groupIds, fromShare));
    }

    @Override
    public void handleMessage(int position, ChatMessage message) {
        runOnPlugin(new PositionedMessageConsumer(position, message));
    }

    @Override
    public void updateMessageStatus(ChatMessage message, int status) {
        // The argument order differs from handleMessage: IndexedMessageConsumer takes the message
        // first and the status second.
        runOnPlugin(new IndexedMessageConsumer(message, status));
    }

    @Override
    public void uploadShareTask(@NonNull RouteRequest request, @NonNull RouteCallback callback) {
        // Single.just(0) starts a chain so that ContextResolveFunction, built with this and the
        // request, runs inside flatMap; an exception there becomes an onError delivered to
        // ErrorCodeConsumer instead of being thrown to the caller. observeOn moves both the
        // success path to ShareTaskConsumer and the error path onto AppSchedulers.MAIN.
        Single.just(0).flatMap(new ContextResolveFunction(this, request))
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new ShareTaskConsumer(request, callback), new ErrorCodeConsumer(callback));
    }

    @Override
    public String getShareUrl(int targetType, String groupId) {
        // Same pattern as getShareTargets: the not-ready state is reported under the label
        // getIMErrorMsg, and the plugin is called regardless.
        if (!PluginState.isReady()) {
            PluginLogger.reportNotReady("MessagePlugin", "getIMErrorMsg");
        }
        String raw = ((MessagePlugin) PluginManager.get(-1970161698)).getShareUrl(targetType, groupId);
        // The plugin's raw value passes through StringUtils.emptyIfNull before it is returned.
        return StringUtils.emptyIfNull(raw);
    }

    @Override
    public Observable<ApiResponse<ResultResponse>> fetchGroupInfo(String password, String channel, long subBiz) {
        // FetchGroupInfoFunction captures password, channel and subBiz and calls the plugin once
        // loadAsync emits.
        return getPluginObservable().flatMapObservable(new FetchGroupInfoFunction(password, channel, subBiz));
    }

    @Override
    public BaseDataSource<?, QPhoto> loadMediaPhotos(@NonNull List list, @NonNull PagedList pageList, SlideMediaType slideMediaType) {
        // Synchronous, with no readiness report: a BaseDataSource must be returned directly, so
        // the plugin must already be registered.
        return ((MessagePlugin) PluginManager.get(-1970161698)).loadMediaPhotos(list, pageList, slideMediaType);
    }

    @Override
    public void sendShareCard(int targetType, String groupId, @NonNull ShareCardInfo card, MessageCallbackAdapter callback) {
        runOnPlugin(new SendShareCardConsumer(targetType, groupId, card, callback));
    }

    @Override
    public void shareIMInfos(List<ShareIMInfo> targets, String currentGroupId, ShareTargetInfo info, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareIMInfoConsumer(targets, currentGroupId, info, callback));
    }

    @Override
    public void shareToIM(@NonNull GifshowActivity activity, @NonNull ShareOperator message, @NonNull ShareIMInfo imInfo, ShareResultCallback callback) {
        // Uses the activity-bound loader rather than runOnPlugin; ShareInfoConsumer keeps the
        // activity, message, imInfo and callback and passes them on.
        PluginLoader.withPluginInActivity(activity, pluginClass, new ShareInfoConsumer(activity, message, imInfo, callback));
    }

    @Override
    public void openGroupPage(Context context, String groupId, String routeUrl, GroupPageListener jumpCallback) {
        runOnPlugin(new OpenGroupPageConsumer(context, groupId, routeUrl, jumpCallback));
    }

    @Override
    public void showShareHint(Activity activity, String groupId, int hintType, String groupName) {
        runOnPlugin(new ShowShareHintConsumer(activity, groupId, hintType, groupName));
    }

    @Override
    public void openPhotoShare(BridgeContext context, GifshowActivity activity, PhotoShareParams photoInfo, PhotoShareCallback callback) {
        runOnPlugin(new ShareSessionConsumer(context, activity, photoInfo, callback));
    }

    @Override
    public void shareWithFeedback(int targetType, String groupId, @NonNull InvitationRecord record, MessageCallbackAdapter callback) {
        runOnPlugin(new TextPayloadConsumer(targetType, groupId, record, callback));
    }

    @Override
    public void sendInviteCard(int targetType, String groupId, InviteCardInfo inviteCard, MessageCallbackAdapter callback) {
        runOnPlugin(new InviteCardConsumer(targetType, groupId, inviteCard, callback));
    }

    @Override
    public void sendNotice(int targetType, String groupId, String linkUrl, MessageCallbackAdapter callback) {
        runOnPlugin(new NamedTagConsumer(targetType, groupId, linkUrl, callback));
    }

    @Override
    public void shareLinkToGroup(int targetType, String groupId, LinkInfo linkInfo, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareLinkToGroupConsumer(targetType, groupId, linkInfo, callback));
    }

    @Override
    public void showRedirect(@NonNull Activity activity, int targetType, String fallbackUrl, int progress) {
        // withPluginForScene takes the consumer, a true flag and a scene label, here OTHER;
        // openShareDialog uses the same form with MESSAGE_CHAT.
        PluginLoader.withPluginForScene(activity, pluginClass, new ShowRedirectConsumer(activity, targetType, fallbackUrl, progress), true, "OTHER");
    }

    @Override
    public void send(List media, String inputJson, jscallback.JsCallback callback, feed2.SendMessageCallback sendCallback) {
        // The only action forwarded with a lambda instead of a named consumer class; it captures
        // the four arguments and calls the send that MessagePlugin adds to GroupShareApi.
        runOnPlugin(plugin -> plugin.send(media, inputJson, callback, sendCallback));
    }

    @Override
    public void sendPlainText(int targetType, String groupId, String text, MessageCallbackAdapter callback) {
        runOnPlugin(new DescribedTitleConsumer(targetType, groupId, text, callback));
    }

    @Override
    public void sendShareLink(int targetType, String groupId, String linkUrl, int linkType, MessageCallbackAdapter callback) {
        runOnPlugin(new TitledContentConsumer(targetType, groupId, linkUrl, linkType, callback));
    }

    @Override
    public void shareToFriends(int targetType, String targetId, String title, String preview, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareToFriendsConsumer(targetType, targetId, title, preview, callback));
    }

    @Override
    public void shareLinkInfo(int targetType, String groupId, LinkInfo linkInfo, int linkType, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareLinkInfoConsumer(targetType, groupId, linkInfo, linkType, callback));
    }

    @Override
    public void sendGroupMessage(String text, int mediaType, int mediaCount, int flags, ShareTarget callback) {
        // The ShareTarget argument is named callback and goes to ShareMessageConsumer last, after
        // text, mediaType, mediaCount and flags.
        runOnPlugin(new ShareMessageConsumer(text, mediaType, mediaCount, flags, callback));
    }

    @Override
    public void shareToTargets(int targetType, String shareReason, List<IMShareTargetInfo> targets, ShareOperator message, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareToTargetsConsumer(targetType, shareReason, targets, message, callback));
    }

    @Override
    public Observable<Object> queryAccount(@NonNull Activity activity, @NonNull String groupId, @NonNull String targetId, String source, int targetType) {
        // Kotlin default-argument form: mask 8 leaves the fourth argument at its default
        Single<MessagePlugin> plugin = PluginLoader.loadPluginWithOptions(activity, pluginClass, false, null, 8, null);
        // ActivityShareFunction holds all five arguments and runs against the plugin that this
        // activity-aware load emits.
        return plugin.flatMapObservable(new ActivityShareFunction(activity, groupId, targetId, source, targetType));
    }

    @Deprecated
    @Override
    public void sendLegacyShare(String targetType, String groupId, int mediaType, String payload, int flags, ProgressCallback callback) {
        // Still forwarded although deprecated; unlike the other send methods, targetType is a
        // String here.
        runOnPlugin(new LegacyShareConsumer(targetType, groupId, mediaType, payload, flags, callback));
    }

    @Override
    public void shareWithMessage(int targetType, String targetId, String preview, String title, int mediaType, MessageCallbackAdapter callback) {
        runOnPlugin(new ShareWithMessageConsumer(targetType, targetId, preview, title, mediaType, callback));
    }

    @Override
    public void openShareDialog(GifshowActivity activity, String payload, int mediaType, String title, int flags, ShareDialogCallback callback) {
        // Arguments map by position: payload fills MessageChatConsumer's target field, mediaType
        // its sourceType and title its content, and they reach the plugin's openShareDialog in
        // that order.
        PluginLoader.withPluginForScene(activity, pluginClass, new MessageChatConsumer(activity, payload, mediaType, title, flags, callback), true, "MESSAGE_CHAT");
    }

    @Override
    public void shareWithOperation(@NonNull GifshowActivity activity, @NonNull ShareOperator message, @NonNull OperationModel operationModel, @NonNull ShareIMInfo imInfo, int targetType, ShareResultCallback callback) {
        // Same activity-bound path as shareToIM, with operationModel and targetType added to the
        // consumer.
        PluginLoader.withPluginInActivity(activity, pluginClass, new OperationShareConsumer(activity, message, operationModel, imInfo, targetType, callback));
    }

    @Override
    public Observable<ChatMessage> sendImMessage(int targetType, GifshowActivity activity, GarneVioData data, int mediaType, int flags, String messageText, String shareReason) {
        // loadForActivity, not getPluginObservable, supplies the plugin here, and
        // ShareMessageFunction receives all seven arguments, including the activity.
        return PluginLoader.loadForActivity(activity, pluginClass)
                .flatMapObservable(new ShareMessageFunction(targetType, activity, data, mediaType, flags, messageText, shareReason));
    }

    @Override
    public boolean isAvailable() {
        // Constant true, independent of PluginState, unlike isEnabled.
        return true;
    }
}
