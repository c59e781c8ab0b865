/*
 * Deferred showLive call. It stores the activity and LiveInfo reference, then passes both to the
 * MessageNavigator given to accept, which must be that type or the cast throws.
 */
package share.dispatch;

import android.app.Activity;

import chat.LiveInfo;
import app.function.ActionConsumer;

public final class ShowLiveConsumer implements ActionConsumer {
    public ShowLiveConsumer(Activity activity, LiveInfo liveInfo) {
        this.activity = activity;
        this.liveInfo = liveInfo;
    }

    @Override
    public final void accept(Object navigator) {
        Activity activity = this.activity;
        LiveInfo liveInfo = this.liveInfo;
        ((MessageNavigator) navigator).showLive(activity, liveInfo);
    }

    public final Activity activity;
    public final LiveInfo liveInfo;
}
