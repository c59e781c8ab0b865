package com.velbeno.gifshow.util;

import android.app.Activity;

/**
 * Swipe-back settings of one activity. {@link #enabled} is the app-wide switch: with it off a
 * swipe-back closes the page at once, with no slide animation. A drag is taken only while the
 * switch is on and the activity is not already finishing.
 */
public class SwipeConfig {
    public static boolean enabled = true;

    public final Activity activity;

    public SwipeConfig(Activity activity) {
        this.activity = activity;
    }

    public boolean isEnabled() {
        return enabled && activity != null && !activity.isFinishing();
    }
}
