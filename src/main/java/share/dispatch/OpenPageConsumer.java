/*
 * Deferred openPage call. It keeps the activity, int page type and result callback, then replays
 * them in that order on the MessageNavigator passed to accept. A non-navigator argument throws
 * ClassCastException.
 */
package share.dispatch;

import android.app.Activity;

import callback.ResultCallback;
import app.function.ActionConsumer;

public final class OpenPageConsumer implements ActionConsumer {
    public OpenPageConsumer(Activity activity, int i1, ResultCallback result) {
        this.activity = activity;
        this.type = i1;
        this.listener = result;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        int t = this.type;
        ResultCallback listener = this.listener;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.openPage(activity, t, listener);
    }

    public final Activity activity;
    public final int type;
    public final ResultCallback listener;
}
