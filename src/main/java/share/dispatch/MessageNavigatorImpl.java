package share.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import app.comment.ui.CommentNavigator;
import app.deeplink.UriRouter;
import app.groupshare.ImMessagePlugin;
import callback.ResultCallback;
import chat.LiveInfo;
import chat.ShareTarget;
import photo.PhotoInfo;
import result.ShareCallback;
import service.ServiceLocator;
import shareintent.ShareIntentInfo;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * The messaging plugin's navigator (plugin key 1952267771) behind DefaultMessageNavigator: links, a
 * user's profile and chat open through the app's URI router, the message home and list are the home
 * screen's message tab, toasts and dialogs show their text. The plugin's own pages (chat detail without
 * a target, share sheet, live, feed) are not in the tree, and the share target, live and share intent
 * types carry nothing to open, so those calls do nothing.
 */
public class MessageNavigatorImpl implements MessageNavigator {

    public static void open(Activity activity, String url) {
        ((UriRouter) ServiceLocator.get(1313330233)).dispatch(activity, Uri.parse(url), null);
    }

    @Override
    public void openUrl(@NonNull Activity activity, @NonNull String url) {
        open(activity, url);
    }

    @Override
    public void openProfile(@NonNull Activity activity, String userId) {
        open(activity, CommentNavigator.PROFILE_URI + userId);
    }

    @Override
    public void openUserChat(@NonNull Activity activity, User user) {
        open(activity, new ImMessagePlugin().getShareUrl(0, user.getId()));
    }

    @Override
    public void showToast(@NonNull Activity activity, int type, @NonNull String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(@NonNull Activity activity, int type, @NonNull String text) {
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void openMessageHome(@NonNull Activity activity) {
        open(activity, "llcrm://home?tag=" + tabmodel.TabConstants.MESSAGE_TAG);
    }

    @Override
    public void openMessageList(@NonNull Activity activity, boolean useTransition) {
        openMessageHome(activity);
    }

    @Override
    public void openFeedDetail(@NonNull GifshowActivity activity, PhotoInfo photoInfo, ResultCallback cb) {
    }

    @Override
    public void openChatDetail(@NonNull Activity activity, boolean useTransition) {
    }

    @Override
    public void shareToIm(@NonNull ShareTarget user, @NonNull ShareIMInfo shareIMInfo, ShareCallback callback) {
    }

    @Override
    public void openPage(@NonNull Activity activity, int type, ResultCallback cb) {
    }

    @Override
    public void openShareSheet(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo) {
    }

    @Override
    public void openShareTarget(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo) {
    }

    @Override
    public void forwardMessage(@NonNull Activity activity, String captionId, String msgTarget, int type, String seqId) {
    }

    @Override
    public void showLive(@NonNull Activity activity, @NonNull LiveInfo liveInfo) {
    }
}
