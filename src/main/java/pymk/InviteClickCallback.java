/*
 * Handles the result of sending an emoji from a recommended-user card. A failure shows a toast. A
 * success, unless the patch proxy takes the call, opens a page on the current activity with a
 * button label picked by the card's btnType and a chat deep link built from the receiver id. That
 * page is handed a SendEmojiClickListener carrying the message, receiver, label and metrics
 * listener.
 */
package pymk;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.kuaishou.llcrm.R;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import app.misc2.ResourceUtils;
import emoji.EmojiMessage;
import emoji.EmojiSendCallback;
import syvora.api.SyvoRaListener;
import app.metrics2.Listener;
import plugin.PluginManager;
import toast.impl.ToastPopup;

public class InviteClickCallback implements EmojiSendCallback {
    public final PymkCardHolder holder;
    public final Listener logger;

    public InviteClickCallback(PymkCardHolder holder, Listener logger) {
        this.holder = holder;
        this.logger = logger;
    }

    @Override
    public void onError(EmojiMessage message, int result, String errorMessage) {
        if (PatchProxy.isSupport(InviteClickCallback.class)
                && PatchProxy.applyVoidThreeRefs(message, result, errorMessage, this, InviteClickCallback.class, "2")) {
            return;
        }
        // The failure code and message are not shown; every error gets the same fixed toast text.
        ToastPopup.makeText(R.style.style_toast_text, R.string.pymk_send_emoji_failed);
    }

    @Override
    public void onSuccess(@NonNull EmojiMessage message) {
        if (PatchProxy.applyVoidOneRefs(message, this, InviteClickCallback.class, "1")) {
            return;
        }
        String receiverId = holder.user.getId();
        if (!PatchProxy.applyVoidThreeRefs(receiverId, message, logger, holder, PymkCardHolder.class, "3")) {
            Activity activity = ActivityContext.getInstance().getCurrentActivity();
            // With no current activity, no page opens and the success is dropped without feedback.
            if (activity != null) {
                // btnType 1 labels the button with the chat string; any other value, including 2,
                // uses the view string.
                String buttonText = holder.btnType == 1 ? ResourceUtils.getString(R.string.pymk_send_emoji_chat) : ResourceUtils.getString(R.string.pymk_send_emoji_view);
                String chatUrl = "kwai://chat/session?sessionType=0&sessionId=" + receiverId + "&pageStyle=1";
                ((SyvoRaListener) PluginManager.get(-854594802)).openPage(activity, buttonText, chatUrl,
                        new SendEmojiClickListener(holder, message, receiverId, buttonText, logger));
            }
        }
    }
}
