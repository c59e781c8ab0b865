/*
 * Deferred openShareSheet call. It holds the activity and the ShareIntentInfo reference until
 * accept receives a MessageNavigator, so later changes to that object are seen at dispatch.
 */
package share.dispatch;

import android.app.Activity;

import app.function.ActionConsumer;
import shareintent.ShareIntentInfo;

public final class OpenShareSheetConsumer implements ActionConsumer {
    public OpenShareSheetConsumer(Activity activity, ShareIntentInfo shareIntentInfo) {
        this.activity = activity;
        this.payload = shareIntentInfo;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        ShareIntentInfo payload = this.payload;
        ((MessageNavigator) navigator).openShareSheet(activity, payload);
    }

    public final Activity activity;
    public final ShareIntentInfo payload;
}
