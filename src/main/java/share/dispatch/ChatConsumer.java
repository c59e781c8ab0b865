/*
 * Deferred openChatDetail call. It passes the captured activity and the stored flag, which fills
 * the interface's useTransition parameter. The object given to accept must be a MessageNavigator,
 * or the cast throws.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class ChatConsumer implements ActionConsumer {
    public ChatConsumer(Activity activity, boolean flag) {
        this.activity = activity;
        this.enabled = flag;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.openChatDetail(activity, this.enabled);
    }

    public final Activity activity;
    public final boolean enabled;
}
