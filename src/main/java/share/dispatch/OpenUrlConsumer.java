/*
 * Deferred openUrl call. It stores the activity and url, then passes both unchanged to the
 * MessageNavigator given to accept, which must be that type or the cast throws.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class OpenUrlConsumer implements ActionConsumer {
    public OpenUrlConsumer(Activity activity,
                           String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        String url = this.url;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.openUrl(activity, url);
    }

    public final Activity activity;
    public final String url;
}
