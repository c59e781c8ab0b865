/*
 * Implements each messaging entry point by packing its arguments into a small consumer and handing
 * it, with MessageNavigator.class, to PluginInvoker. Each consumer's accept casts what it receives
 * to MessageNavigator and makes the same call on it. Every forwarding method first offers the call
 * to PatchProxy under its own id; the fifteen ids "1" to "15" are each used once, and a true
 * result returns early. Most calls use invoke with the activity. openUserChat, openMessageList,
 * showToast and showDialog use invokeWithScene with a scene tag, and shareToIm, which has no
 * activity, uses invokeWithoutActivity.
 */
package share.dispatch;

import android.app.Activity;

import androidx.annotation.NonNull;
import callback.ResultCallback;
import chat.LiveInfo;
import chat.ShareTarget;
import invoker.PluginInvoker;
import message.MessagePlugin;
import photo.PhotoInfo;
import result.ShareCallback;
import shareintent.ShareIntentInfo;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

public class DefaultMessageNavigator implements MessagePlugin {
    public DefaultMessageNavigator() {
        // Set once and passed to every invoker call as the target type; it must match the
        // MessageNavigator cast inside each consumer.
        this.navigatorClass = MessageNavigator.class;
    }

    @Override
    public boolean isSupported() {
        // Always false; none of the dispatch methods here check it before forwarding.
        return false;
    }

    @Override
    public void openMessageHome(@NonNull Activity activity) {
        // Called without the isSupport check that openMessageList and others use; in both forms, a
        // true result skips the dispatch.
        if (PatchProxy.applyVoidOneRefs(activity, this, DefaultMessageNavigator.class, "2")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new BindActivityConsumer(activity));
    }

    @Override
    public void openUrl(@NonNull Activity activity, @NonNull String str) {
        if (PatchProxy.applyVoidTwoRefs(activity, str, this, DefaultMessageNavigator.class, "13")) {
            return;
        }
        // The url is stored in OpenUrlConsumer and forwarded unchanged.
        PluginInvoker.invoke(activity, this.navigatorClass, new OpenUrlConsumer(activity, str));
    }

    @Override
    public void openProfile(@NonNull Activity activity, String str) {
        if (PatchProxy.applyVoidTwoRefs(activity, str, this, DefaultMessageNavigator.class, "4")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new OpenProfileConsumer(activity, str));
    }

    @Override
    public void openUserChat(@NonNull Activity activity, User user) {
        if (PatchProxy.applyVoidTwoRefs(activity, user, this, DefaultMessageNavigator.class, "5")) {
            return;
        }
        // Takes the scene path with true and "MESSAGE_CHAT", the same tag that showToast and
        // showDialog use.
        PluginInvoker.invokeWithScene(activity, this.navigatorClass, new OpenUserChatConsumer(activity, user), true, "MESSAGE_CHAT");
    }

    @Override
    public void openShareSheet(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo) {
        if (PatchProxy.applyVoidTwoRefs(activity, shareIntentInfo, this, DefaultMessageNavigator.class, "15")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new OpenShareSheetConsumer(activity, shareIntentInfo));
    }

    @Override
    public void openShareTarget(@NonNull Activity activity, @NonNull ShareIntentInfo shareIntentInfo) {
        if (PatchProxy.applyVoidTwoRefs(activity, shareIntentInfo, this, DefaultMessageNavigator.class, "14")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new OpenShareTargetConsumer(activity, shareIntentInfo));
    }

    @Override
    public void showLive(@NonNull Activity activity, @NonNull LiveInfo liveInfo) {
        if (PatchProxy.applyVoidTwoRefs(activity, liveInfo, this, DefaultMessageNavigator.class, "10")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new ShowLiveConsumer(activity, liveInfo));
    }

    @Override
    public void openMessageList(@NonNull Activity activity, boolean z) {
        // Negated form of the same guard: dispatch runs unless isSupport holds and the patch call
        // returns true. The flag is boxed with Boolean.valueOf because the patch call takes object
        // references.
        if (!(PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoidTwoRefs(activity, Boolean.valueOf(z), this, DefaultMessageNavigator.class, "9"))) {
            // The only dispatch tagged "MESSAGE_LIST".
            PluginInvoker.invokeWithScene(activity, this.navigatorClass, new MessageListConsumer(activity, z), true, "MESSAGE_LIST");
        }
    }

    @Override
    public void openChatDetail(@NonNull Activity activity, boolean z) {
        if (!(PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoidTwoRefs(activity, Boolean.valueOf(z), this, DefaultMessageNavigator.class, "12"))) {
            // ChatConsumer carries z unchanged into openChatDetail's useTransition.
            PluginInvoker.invoke(activity, this.navigatorClass, new ChatConsumer(activity, z));
        }
    }

    @Override
    public void openFeedDetail(@NonNull GifshowActivity gifshowActivity, PhotoInfo photoInfo, ResultCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(gifshowActivity, photoInfo, callback, this, DefaultMessageNavigator.class, "1")) {
            return;
        }
        // The GifshowActivity type is kept through OpenFeedConsumer, because openFeedDetail
        // requires it rather than a plain Activity.
        PluginInvoker.invoke(gifshowActivity, this.navigatorClass, new OpenFeedConsumer(gifshowActivity, photoInfo, callback));
    }

    @Override
    public void shareToIm(@NonNull ShareTarget target, @NonNull ShareIMInfo shareIMInfo, ShareCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(target, shareIMInfo, callback, this, DefaultMessageNavigator.class, "11")) {
            return;
        }
        // There is no activity to pass, so invokeWithoutActivity carries only the consumer holding
        // the target, info and callback.
        PluginInvoker.invokeWithoutActivity(this.navigatorClass, new ShareImConsumer(target, shareIMInfo, callback));
    }

    @Override
    public void openPage(@NonNull Activity activity, int i, ResultCallback callback) {
        // The int page type is boxed with Integer.valueOf for the patch call and passed unboxed to
        // OpenPageConsumer.
        if (!(PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoidThreeRefs(activity, Integer.valueOf(i), callback, this, DefaultMessageNavigator.class, "3"))) {
            PluginInvoker.invoke(activity, this.navigatorClass, new OpenPageConsumer(activity, i, callback));
        }
    }

    @Override
    public void showToast(@NonNull Activity activity, int i, @NonNull String str) {
        if (!(PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoidThreeRefs(activity, Integer.valueOf(i), str, this, DefaultMessageNavigator.class, "7"))) {
            // The type and message reach showToast in the same order through ShowToastConsumer.
            PluginInvoker.invokeWithScene(activity, this.navigatorClass, new ShowToastConsumer(activity, i, str), true, "MESSAGE_CHAT");
        }
    }

    @Override
    public void showDialog(@NonNull Activity activity, int i, @NonNull String str) {
        if (!(PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoidThreeRefs(activity, Integer.valueOf(i), str, this, DefaultMessageNavigator.class, "6"))) {
            PluginInvoker.invokeWithScene(activity, this.navigatorClass, new ShowDialogConsumer(activity, i, str), true, "MESSAGE_CHAT");
        }
    }

    @Override
    public void forwardMessage(@NonNull Activity activity, String str, String str2, int i, String str3) {
        // With five arguments, the patch call takes them as one Object array in parameter order,
        // with the int boxed.
        if (PatchProxy.isSupport(DefaultMessageNavigator.class) && PatchProxy.applyVoid(new Object[]{activity, str, str2, Integer.valueOf(i), str3}, this, DefaultMessageNavigator.class, "8")) {
            return;
        }
        PluginInvoker.invoke(activity, this.navigatorClass, new ForwardMessageConsumer(activity, str, str2, i, str3));
    }

    public final Class<MessageNavigator> navigatorClass;
}
