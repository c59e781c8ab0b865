/*
 * Deferred openProfile call. It stores the activity and user id, and opens that profile when
 * accept receives a MessageNavigator. The user id is passed exactly as given, null included.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class OpenProfileConsumer implements ActionConsumer {
    public OpenProfileConsumer(Activity activity,
                               String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        String userId = this.userId;
        ((MessageNavigator) navigator).openProfile(activity, userId);
    }

    public final Activity activity;
    public final String userId;
}
