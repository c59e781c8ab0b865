package tabsupport;

import com.kwai.kds.krn.api.page.tabs.KrnMultiGestureBackActivity;

/** Applies swipe-back on or off to a gesture-back page: its swipe layout and gesture controller. */
public class GestureSwipeBackRunnable implements Runnable {
    private final KrnMultiGestureBackActivity activity;
    private final boolean enabled;

    public GestureSwipeBackRunnable(KrnMultiGestureBackActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (activity.swipeLayout != null) {
            activity.swipeLayout.setEnabled(enabled);
        }
        if (activity.gestureController != null) {
            activity.gestureController.setEnabled(enabled);
        }
        activity.setSlideClosable(enabled);
    }
}
