/*
 * Deferred openUserChat call. It stores the activity and User reference, then passes both to the
 * MessageNavigator given to accept, which must be that type or the cast throws.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

import com.kwai.framework.model.user.User;

public final class OpenUserChatConsumer implements ActionConsumer {
    public OpenUserChatConsumer(Activity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        User user = this.user;
        ((MessageNavigator) navigator).openUserChat(activity, user);
    }

    public final Activity activity;
    public final User user;
}
