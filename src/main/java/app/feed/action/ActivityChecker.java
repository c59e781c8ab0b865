/*
 * Contract for deciding whether an Activity should be intercepted and for receiving named events.
 */
package app.feed.action;

import android.app.Activity;

public interface ActivityChecker {
    boolean shouldIntercept(Activity activity);
    void onEvent(String event);
}
