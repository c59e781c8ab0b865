/*
 * Intent configurator used by startPhoneOneKeyLogin. It sets start_enter_page_animation and
 * activityCloseEnterAnimation to the same values as the other two configurators.
 */
package com.velbeno.login.util;

import android.content.Intent;

public final class PhoneOneKeyLoginAnimation implements LoginPageLauncher.IntentConfigurator {
    public static final PhoneOneKeyLoginAnimation INSTANCE = new PhoneOneKeyLoginAnimation();

    @Override
    public final void configure(Intent intent) {
        intent.putExtra("start_enter_page_animation", 2130772031);
        intent.putExtra("activityCloseEnterAnimation", 2130772033);
    }
}
