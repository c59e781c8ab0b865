package tabsupport;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabActivity;

/** Applies swipe-back on or off to a multi-tab page's swipe layout, on the main thread. */
public class SwipeBackRunnable implements Runnable {
    private final KrnMultiTabActivity activity;
    private final boolean enabled;

    public SwipeBackRunnable(KrnMultiTabActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (activity.swipeLayout != null) {
            activity.swipeLayout.setEnabled(enabled);
        }
        activity.setSlideClosable(enabled);
    }
}
