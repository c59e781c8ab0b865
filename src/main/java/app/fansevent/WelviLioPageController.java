package app.fansevent;

import android.app.Activity;

import app.krn2.KrnDelegate2;

/**
 * Closes fans-group KRN pages by the view tag the page reports in its emit data.
 */
public final class WelviLioPageController {

    public static final WelviLioPageController INSTANCE = new WelviLioPageController();

    private WelviLioPageController() {
    }

    /** Finishes the activity that hosts the page with this view tag; without animation, none is played. */
    public void dismissPage(int viewTag, boolean animated) {
        Activity activity = KrnDelegate2.INSTANCE.getActivity(viewTag);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
        if (!animated) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
