/*
 * Deferred openShareTarget call, the same shape as the share-sheet consumer. It holds the activity
 * and the ShareIntentInfo reference, then calls openShareTarget on the MessageNavigator given to
 * accept.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;
import shareintent.ShareIntentInfo;

public final class OpenShareTargetConsumer implements ActionConsumer {
    public OpenShareTargetConsumer(Activity activity, ShareIntentInfo shareIntentInfo) {
        this.activity = activity;
        this.payload = shareIntentInfo;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        ShareIntentInfo payload = this.payload;
        ((MessageNavigator) navigator).openShareTarget(activity, payload);
    }

    public final Activity activity;
    public final ShareIntentInfo payload;
}
