/*
 * Declares the messaging entry points as a Plugin: message home, list, chat, profile, feed, URL,
 * share pages and live, plus sharing to IM, forwarding, toasts and dialogs. Every method except
 * shareToIm takes the calling activity first. openFeedDetail needs a GifshowActivity in
 * particular. openFeedDetail, openPage and shareToIm also take a callback.
 */
package share.dispatch;

import android.app.Activity;

import androidx.annotation.NonNull;
import callback.ResultCallback;
import chat.LiveInfo;
import chat.ShareTarget;
import photo.PhotoInfo;
import plugin.Plugin;
import result.ShareCallback;
import shareintent.ShareIntentInfo;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

public interface MessageNavigatorApi extends Plugin {

    /**
     * 打开消息首页
     */
    void openMessageHome(@NonNull Activity activity);

    /**
     * 打开聊天列表
     */
    void openMessageList(@NonNull Activity activity, boolean useTransition);

    /**
     * 打开指定url
     */
    void openUrl(@NonNull Activity activity, @NonNull String url);

    /**
     * 打开用户个人信息页
     *
     * @param userId 用户Id
     */
    void openProfile(@NonNull Activity activity, String userId);

    /**
     * 打开feed详情页
     */
    void openFeedDetail(@NonNull GifshowActivity activity, PhotoInfo photoInfo, ResultCallback cb);

    /**
     * 打开IM聊天页
     */
    void openChatDetail(@NonNull Activity activity, boolean useTransition);

    /**
     * 分享至IM
     */
    void shareToIm(@NonNull ShareTarget user, @NonNull ShareIMInfo shareIMInfo, ShareCallback callback);

    /**
     * 打开用户对话页
     *
     * @param user 用户信息
     */
    void openUserChat(@NonNull Activity activity, User user);

    /**
     * type is an int code with no values defined in this interface.
     */
    void openPage(@NonNull Activity activity, int type, ResultCallback cb);

    /**
     * 打开分享面板
     */
    void openShareSheet(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo);

    /**
     * 指定选择分享目标
     */
    void openShareTarget(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo);

    /**
     * type is an int code with no values defined here; message must not be null.
     */
    void showToast(@NonNull Activity activity, int type, @NonNull String message);

    /**
     * ForwardMessageConsumer relies on this parameter order: captionId, msgTarget, type, seqId.
     */
    void forwardMessage(@NonNull Activity activity, String captionId, String msgTarget, int type, String seqId);

    /**
     * 打开直播页
     */
    void showLive(@NonNull Activity activity, @NonNull LiveInfo liveInfo);

    /**
     * Same argument shape as showToast: activity, int type, non-null text.
     */
    void showDialog(@NonNull Activity activity, int type, @NonNull String text);
}
