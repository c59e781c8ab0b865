/*
 * A toggle tied to one activity that starts enabled and whose onDisable hook calls
 * setEnabled(true); equality and hashing use the activity only, so it can serve as a per-activity
 * key.
 */
package app.activity.callback2;

import android.app.Activity;

import popup.state.ObservableToggle;

/**
 * Toggle keyed by its activity: two instances are equal when they wrap the same activity.
 */
public class ActivityLocalCallback extends ObservableToggle {
    public final Activity activity;

    @Override
    public void onEnable() {}

    @Override
    public void onDisable() {
        this.setEnabled(true);
    }

    @Override
    public int hashCode() {
        return activity.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ActivityLocalCallback) {
            return ((ActivityLocalCallback) obj).activity.equals(this.activity);
        }
        // Objects that are not ActivityLocalCallback fall back to the base equality.
        return super.equals(obj);
    }

    public ActivityLocalCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }
}
