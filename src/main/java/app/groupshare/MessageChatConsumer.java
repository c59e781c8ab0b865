/*
 * Holds the six arguments of an openShareDialog request and replays them, in the same order, on
 * MessagePlugin.openShareDialog once PluginLoader hands over the loaded plugin;
 * MessagePluginImpl.openShareDialog builds it for the MESSAGE_CHAT scene.
 */
package app.groupshare;

import com.velbeno.gifshow.activity.GifshowActivity;

import action.ActionConsumer;
import imcallback.ShareDialogCallback;

public final class MessageChatConsumer implements ActionConsumer {
    public final GifshowActivity activity;
    public final String target;
    public final int sourceType;
    public final String content;
    public final int flags;
    public final ShareDialogCallback callback;

    @Override
    public final void accept(Object target) {
        // The parameter target is the plugin, and it hides the field of the same name, so the
        // field is read through this.target into targetId; an input that is not a MessagePlugin
        // makes the cast throw ClassCastException.
        GifshowActivity activity = this.activity;
        String targetId = this.target;
        int sourceType = this.sourceType;
        String content = this.content;
        int flags = this.flags;
        ShareDialogCallback callback = this.callback;
        ((MessagePlugin) target)
                .openShareDialog(activity, targetId, sourceType, content, flags, callback);
    }

    public MessageChatConsumer(
            GifshowActivity activity,
            String target,
            int sourceType,
            String content,
            int flags,
            ShareDialogCallback callback) {
        this.activity = activity;
        this.target = target;
        this.sourceType = sourceType;
        this.content = content;
        this.flags = flags;
        this.callback = callback;
    }
}
