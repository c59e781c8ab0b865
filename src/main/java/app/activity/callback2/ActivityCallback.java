/*
 * Bridges one activity's toggle to an ActivityCallbackRegistry: each instance holds the registry,
 * activity and toggle it was built with, and on every toggle change it reports that activity and
 * toggle to the registry's listener.
 */
package app.activity.callback2;

import android.app.Activity;

import popup.state.ObservableToggle;

/**
 * @see ActivityCallbackRegistry
 */
public final class ActivityCallback implements ObservableToggle.ToggleListener {

    public final ActivityCallbackRegistry owner;
    public final Activity activity;
    public final ObservableToggle request;

    @Override
    public final void onToggled(boolean toggled) {
        final ActivityCallbackRegistry toggle = this.owner;
        final Activity activity = this.activity;
        final ObservableToggle request = this.request;
        // A toggle turning on is reported as onUnregister, and turning off as onRegister.
        if (toggled) {
            toggle.listener.onUnregister(activity, request);
        } else {
            toggle.listener.onRegister(activity, request);
        }
    }

    public ActivityCallback(ActivityCallbackRegistry owner, Activity activity, ObservableToggle request) {
        this.owner = owner;
        this.activity = activity;
        this.request = request;
    }
}
