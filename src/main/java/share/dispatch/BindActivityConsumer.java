/*
 * Deferred openMessageHome call for the captured activity. accept casts its argument to
 * MessageNavigator, so any other type throws ClassCastException.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;

public final class BindActivityConsumer implements ActionConsumer {
    public BindActivityConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        ((MessageNavigator) navigator).openMessageHome(activity);
    }

    public final Activity activity;
}
