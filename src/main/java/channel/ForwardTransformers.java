/*
 * Wraps a share stream so that each emitted model logs a SUCCESS event and an error logs a FAIL
 * event. Both go under share_forward_result with the channel's key, biz type and share type. Items
 * and errors pass through unchanged, because the transformer only observes them.
 */
package channel;

import app.metrics2.EventReporter;

import com.google.gson.JsonObject;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.ObservableTransformer;

/** Attaches the share result report (success or failure per channel) to a channel's share stream. */
public final class ForwardTransformers {
    private ForwardTransformers() {
    }

    public static ObservableTransformer<OperationModel, OperationModel> transformer(KwaiOperator operator, ShareChannelBase channel) {
        // An error brings no model with it, so the FAIL report takes the operator's model instead.
        return upstream -> upstream
                .doOnNext(model -> report("SUCCESS", model, channel, null))
                .doOnError(error -> report("FAIL", operator.getModel(), channel, error));
    }

    private static void report(String status, OperationModel model, ShareChannelBase channel, Throwable error) {
        JsonObject value = new JsonObject();
        value.addProperty("status", status);
        value.addProperty("channel", channel.getForward().getKey());
        value.addProperty("biz_type", channel.getBizType());
        value.addProperty("share_type", channel.getShareType());
        // Gson stores a null value as JSON null, so content_type stays in the report even without
        // a model.
        value.addProperty("content_type", model != null ? String.valueOf(model.getType()) : null);
        if (error != null) {
            value.addProperty("error", String.valueOf(error.getMessage()));
        }
        EventReporter.w("share_forward_result", value.toString());
    }
}
