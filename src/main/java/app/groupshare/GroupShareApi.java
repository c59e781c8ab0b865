/*
 * Declares the group sharing and group messaging surface as a Plugin interface with no behaviour
 * of its own. Query-style methods return RxJava Single or Observable values, so results and errors
 * are delivered through the returned stream, while share and send methods return void and report
 * back only through the callback argument they take, where one is given. The androidx NonNull
 * annotations on parameters and returns are preconditions for callers; this declaration does not
 * check them at runtime. Many parameter lists match the MessagePlugin calls made by the Function
 * and Consumer classes in this package.
 */
package app.groupshare;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import app.chat.db.MessageCallbackAdapter;
import app.datasource.BaseDataSource;
import bridge.context.BridgeContext;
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
import grouppage.GroupPageListener;
import groupmsg.ShareTarget;
import im.share.ProgressCallback;
import imcallback.PhotoShareCallback;
import imcallback.ShareDialogCallback;
import imcallback.ShareResultCallback;
import garnevio.InviteCardInfo;
import garnevio.ShareCardInfo;
import garnevio.ShareTargetInfo;
import list.paging.PagedList;
import response.ApiResponse;
import photoshare.PhotoShareParams;
import plugin.Plugin;
import router3.RouteRequest;
import router.RouteCallback;
import sharepanel.ShareOperator;

import java.util.List;
import java.util.Map;

import app.group.InvitationRecord;

public abstract interface GroupShareApi
  extends Plugin
{
  /**
   * Returns nothing and takes no callback, so callers get no completion or failure signal from
   * this method itself.
   */
  public abstract void deleteMessage(ChatMessage message);
  
  /**
   * ids must not be null; the Single yields exactly one String-keyed map or an error.
   */
  public abstract io.reactivex.Single<Map<String, Object>> fetchGroupHeaders(@androidx.annotation.NonNull List<String> ids, boolean flag);
  
  public abstract io.reactivex.Observable<ApiResponse<ResultResponse>> fetchGroupInfo(String groupId, String userId, long timestamp);
  
  /**
   * The returned Observable is declared non-null, so callers need no null check on it, though the
   * stream itself can still signal an error.
   */
  @androidx.annotation.NonNull
  public abstract io.reactivex.Observable<Object> fetchConfig();
  
  public abstract io.reactivex.Single<Map<String, Object>> fetchMembersInfo(@androidx.annotation.NonNull List<String> ids);
  
  public abstract boolean isEnabled();
  
  public abstract void handleMessage(int type, ChatMessage message);
  
  public abstract void updateBadge(int count);
  
  /**
   * Same name and argument as the MessagePlugin call in GroupPairResultFunction; each emitted Pair
   * holds a Boolean first and a String second.
   */
  public abstract io.reactivex.Observable<Pair<Boolean, String>> queryGroupPair(@androidx.annotation.NonNull String groupId);
  
  public abstract io.reactivex.Observable<Boolean> checkGroupMember(@androidx.annotation.NonNull String groupId);
  
  public abstract void shareWithMessage(int type, String groupId, String title, String content, int count, MessageCallbackAdapter callback);
  
  /**
   * Arguments mirror what ActivityShareFunction hands to MessagePlugin.queryAccount; activity,
   * groupId and title must be non-null, while content may be null.
   */
  public abstract io.reactivex.Observable<Object> queryAccount(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull String groupId, @androidx.annotation.NonNull String title, String content, int type);
  
  /**
   * ShareIMInfoConsumer forwards these same four arguments, in this order, to
   * MessagePlugin.shareIMInfos.
   */
  public abstract void shareIMInfos(List<ShareIMInfo> imInfos, String text, ShareTargetInfo targetInfo, MessageCallbackAdapter callback);
  
  public abstract Class<? extends BaseFragment> getFragmentClass();
  
  public abstract void shareLinkInfo(int type, String groupId, LinkInfo linkInfo, int count, MessageCallbackAdapter callback);
  
  public abstract void sendShareCard(int type, String groupId, @androidx.annotation.NonNull ShareCardInfo cardInfo, MessageCallbackAdapter callback);
  
  public abstract List<ShareIMInfo> getShareTargets(boolean flag);
  
  public abstract void showRedirect(@androidx.annotation.NonNull Activity activity, int type, String url, int count);
  
  public abstract void openShareDialog(GifshowActivity activity, String groupId, int type, String content, int count, ShareDialogCallback callback);
  
  public abstract void shareLinkToGroup(int type, String groupId, LinkInfo linkInfo, MessageCallbackAdapter callback);
  
  /**
   * All four object parameters before type are declared non-null, unlike callback.
   */
  public abstract void shareWithOperation(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull ShareOperator operator, @androidx.annotation.NonNull OperationModel operationModel, @androidx.annotation.NonNull ShareIMInfo shareIMInfo, int type, ShareResultCallback callback);
  
  public abstract GrootBaseFragment createFragment(int type);
  
  public abstract String getShareUrl(int type, String groupId);
  
  public abstract void updateMessageStatus(ChatMessage message, int status);
  
  /**
   * photos and pagedList are raw types and declared non-null, so their element types are not
   * checked at compile time.
   */
  public abstract BaseDataSource<?, QPhoto> loadMediaPhotos(@androidx.annotation.NonNull List photos, @androidx.annotation.NonNull PagedList pagedList, SlideMediaType mediaType);
  
  public abstract void showShareHint(Activity activity, String groupId, int type, String content);
  
  public abstract PresenterV2 getPresenter();
  
  public abstract void shareToIM(@androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull ShareOperator operator, @androidx.annotation.NonNull ShareIMInfo shareIMInfo, ShareResultCallback callback);
  
  public abstract void openPhotoShare(BridgeContext bridgeContext, GifshowActivity activity, PhotoShareParams params, PhotoShareCallback callback);
  
  public abstract io.reactivex.Observable<Integer> getUnreadCount();
  
  public abstract void sendNotice(int type, String groupId, String text, MessageCallbackAdapter callback);
  
  /**
   * Still declared but marked Deprecated; LegacyShareConsumer forwards the same six arguments to
   * MessagePlugin.sendLegacyShare, and it takes a ProgressCallback where most send methods take a
   * MessageCallbackAdapter.
   */
  @Deprecated
  public abstract void sendLegacyShare(String target, String title, int type, String content, int count, ProgressCallback callback);
  
  public abstract void openGroupPage(Context context, String groupId, String source, GroupPageListener listener);
  
  /**
   * InviteCardConsumer carries exactly these four arguments to MessagePlugin.sendInviteCard.
   */
  public abstract void sendInviteCard(int type, String groupId, InviteCardInfo info, MessageCallbackAdapter callback);
  
  public abstract void shareToTargets(int type, String groupId, List<IMShareTargetInfo> targets, ShareOperator operator, MessageCallbackAdapter callback);
  
  /**
   * No callback parameter; ShareMessageConsumer forwards the same five arguments to
   * MessagePlugin.sendGroupMessage.
   */
  public abstract void sendGroupMessage(String shareId, int type, int channel, int count, ShareTarget shareTarget);
  
  /**
   * ShareTaskConsumer forwards this request and callback to MessagePlugin.uploadShareTask, and
   * ErrorCodeConsumer reports to a RouteCallback of this same type.
   */
  public abstract void uploadShareTask(@androidx.annotation.NonNull RouteRequest model, @androidx.annotation.NonNull RouteCallback callback);
  
  public abstract void shareToFriends(int type, String groupId, String title, String content, MessageCallbackAdapter callback);
  
  public abstract void sendShareLink(int type, String groupId, String url, int count, MessageCallbackAdapter callback);
  
  /**
   * ShareMessageFunction passes these seven arguments in this order to
   * MessagePlugin.sendImMessage; the Observable emits ChatMessage values.
   */
  public abstract io.reactivex.Observable<ChatMessage> sendImMessage(int type, GifshowActivity activity, GarneVioData shareData, int groupType, int originalGaid, String groupId, String userId);
  
  /**
   * record must not be null, while groupId and callback carry no such annotation.
   */
  public abstract void shareWithFeedback(int type, String groupId, @androidx.annotation.NonNull InvitationRecord record, MessageCallbackAdapter callback);
  
  public abstract void sendPlainText(int type, String groupId, String text, MessageCallbackAdapter callback);
}
