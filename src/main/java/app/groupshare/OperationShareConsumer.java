/*
 * Holds the arguments of a shareWithOperation request; MessagePluginImpl.shareWithOperation passes
 * it to PluginLoader.withPluginInActivity, and accept replays them on the loaded MessagePlugin.
 */
package app.groupshare;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import action.ActionConsumer;
import sharepanel.ShareOperator;
import imcallback.ShareResultCallback;

public final class OperationShareConsumer implements ActionConsumer {
    public final GifshowActivity activity;
    /**
     * The field is named listener, but it holds the ShareOperator message that is passed as the
     * second argument.
     */
    public final ShareOperator listener;
    public final OperationModel model;
    public final ShareIMInfo info;
    public final int type;
    public final ShareResultCallback callback;

    @Override
    public final void accept(Object target) {
        // The fields are copied to locals and passed in the order activity, message, model, info,
        // type, callback; an input that is not a MessagePlugin makes the cast throw
        // ClassCastException.
        GifshowActivity activity = this.activity;
        ShareOperator listener = this.listener;
        OperationModel model = this.model;
        ShareIMInfo info = this.info;
        int type = this.type;
        ShareResultCallback callback = this.callback;
        ((MessagePlugin) target)
                .shareWithOperation(activity, listener, model, info, type, callback);
    }

    /**
     * type comes from the caller's targetType; nothing is checked or copied, so the consumer keeps
     * the same references it was given.
     */
    public OperationShareConsumer(
            GifshowActivity activity,
            ShareOperator listener,
            OperationModel model,
            ShareIMInfo info,
            int type,
            ShareResultCallback callback) {
        this.activity = activity;
        this.listener = listener;
        this.model = model;
        this.info = info;
        this.type = type;
        this.callback = callback;
    }
}
