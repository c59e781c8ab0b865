/*
 * Holds an Activity and a SlidingPaneLayout field; release() is empty, so releasing it leaves both
 * references in place.
 */
package app.swipe;

import android.app.Activity;

import androidx.annotation.NonNull;
import security.bridge.Releasable;

public class ActivitySwipeHolder implements Releasable {

    public Activity activity;

    public androidx.slidingpanelayout.widget.SlidingPaneLayout slidingPanel;

    public ActivitySwipeHolder(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {

    }
}
