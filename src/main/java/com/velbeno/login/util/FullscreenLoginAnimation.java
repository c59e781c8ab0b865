/*
 * Intent configurator that sets the start_enter_page_animation and activityCloseEnterAnimation
 * extras. LoginLauncherUtil gives it to launchers for both the full-screen and the phone login
 * types.
 */
package com.velbeno.login.util;

import android.content.Intent;

public final class FullscreenLoginAnimation implements LoginPageLauncher.IntentConfigurator {
    public static final FullscreenLoginAnimation INSTANCE = new FullscreenLoginAnimation();

    @Override
    public final void configure(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772031);
        intent.putExtra("activityCloseEnterAnimation", 2130772033);
    }
}
