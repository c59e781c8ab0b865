package com.kwai.feature.platform.misc.priavykit;

import android.content.Context;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Reads whether the user has accepted the privacy policy; privacy-sensitive work waits for it. */
public class PrivacyKitInitModule extends InitModule {
    public static final String PREFERENCES = "privacy_kit";
    public static volatile boolean privacyAccepted;

    @Override
    public void execute() {
        privacyAccepted = AppEnv.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean("privacy_accepted", false);
    }
}
