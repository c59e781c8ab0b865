package com.velbeno.login.util;

import android.content.Intent;

/** Opens a login page; the flows hand it what to set on the page's intent (such as its animations). */
public abstract class LoginPageLauncher {

    /** Sets extras of the login page's intent before it is started. */
    public interface IntentConfigurator {
        void configure(Intent intent);
    }
}
