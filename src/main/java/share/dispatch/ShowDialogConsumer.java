/*
 * Deferred showDialog call. It keeps the activity, int type and text, then replays them in that
 * order on the MessageNavigator passed to accept. A non-navigator argument throws
 * ClassCastException.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class ShowDialogConsumer implements ActionConsumer {
    public ShowDialogConsumer(Activity activity,
                              int i1,
                              String str) {
        this.activity = activity;
        this.type = i1;
        this.text = str;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        int type = this.type;
        String text = this.text;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.showDialog(activity,
                type,
                text);
    }

    public final Activity activity;
    public final int type;
    public final String text;
}
