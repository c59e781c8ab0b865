/*
 * Click listener given to the page opened after an emoji send. It builds a JSON description of the
 * sent message and logs it as PYMK_SEND_VIEW_TIPS. onClick passes the click to
 * ViewClickHelper.dispatch. The two send handlers build identical parameters and differ only in
 * whether a MetricsEvent or a MetricsLogger writes to the Listener.
 */
package pymk;

import android.view.View;

import com.kwai.robust.PatchProxy;

import click.ViewClickHelper;
import click.ViewClickListener;
import app.misc2.JsonBuilder;
import emoji.EmojiMessage;
import app.metrics2.Listener;
import metrics.MetricsEvent;
import metrics.MetricsLogger;

public class SendEmojiClickListener implements ViewClickListener {

    public final PymkCardHolder holder;
    public final EmojiMessage message;
    public final String receiverId;
    public final String buttonText;
    public final Listener logger;

    /**
     * InviteClickCallback.onSuccess constructs this with the sent message, the receiver id, the
     * button label shown on the page, and the metrics listener.
     */
    public SendEmojiClickListener(PymkCardHolder holder, EmojiMessage message, String receiverId, String buttonText, Listener logger) {
        this.holder = holder;
        this.message = message;
        this.receiverId = receiverId;
        this.buttonText = buttonText;
        this.logger = logger;
    }

    @Override
    public void onClick(View view) {
        ViewClickHelper.dispatch(this, view);
    }

    @Override
    public void onSendV1(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SendEmojiClickListener.class, "1")) {
            return;
        }
        // The patch proxy gets the call first, keyed to PymkCardHolder; a true result skips the
        // logging.
        if (!PatchProxy.applyVoidFourRefs(message, receiverId, buttonText, logger, null, PymkCardHolder.class, "8")) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("is_PYMK", "TRUE");
            // useEmoji selects the payload. When true, the package and emotion ids are blank and
            // emoji_text carries the text; when false, the reverse holds. send_big_emoji_fail
            // mirrors the same flag.
            builder.putBoolean("send_big_emoji_fail", message.useEmoji);
            builder.putString("package_id", message.useEmoji ? "" : message.packageId);
            builder.putString("emotion_id", message.useEmoji ? "" : message.emotionId);
            builder.putString("emoji_text", message.useEmoji ? message.emojiText : "");
            builder.putString("receive_user_id", receiverId);
            builder.putString("button_content", buttonText);
            String params = builder.toJsonString();
            MetricsEvent event = MetricsEvent.create("PYMK_SEND_VIEW_TIPS");
            event.setParams(params);
            event.log(logger);
        }
    }

    @Override
    public void onSendV2(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SendEmojiClickListener.class, "2")) {
            return;
        }
        // Same proxy gate as onSendV1, but under key 7 instead of 8.
        if (!PatchProxy.applyVoidFourRefs(message, receiverId, buttonText, logger, null, PymkCardHolder.class, "7")) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("is_PYMK", "TRUE");
            // This is the same parameter set as onSendV1; both must change together when a field
            // is added.
            builder.putBoolean("send_big_emoji_fail", message.useEmoji);
            builder.putString("package_id", message.useEmoji ? "" : message.packageId);
            builder.putString("emotion_id", message.useEmoji ? "" : message.emotionId);
            builder.putString("emoji_text", message.useEmoji ? message.emojiText : "");
            builder.putString("receive_user_id", receiverId);
            builder.putString("button_content", buttonText);
            String params = builder.toJsonString();
            MetricsLogger eventLogger = MetricsLogger.create("PYMK_SEND_VIEW_TIPS");
            eventLogger.setParams(params);
            eventLogger.log(logger);
        }
    }
}
