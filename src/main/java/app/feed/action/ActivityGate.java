/*
 * Contract for a resettable check of whether an Activity can be handled.
 */
package app.feed.action;

import android.app.Activity;

public interface ActivityGate {
    void reset();
    boolean canHandle(Activity activity);
}
