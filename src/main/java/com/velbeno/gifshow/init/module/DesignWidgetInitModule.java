/*
 * Keeps a static dark-mode flag in step with the night bits of the UI mode: execute reads it once
 * from the application's configuration, then registers application-wide callbacks that update it
 * and post an event when it flips.
 */
package com.velbeno.gifshow.init.module;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.util.rx.RxBus;
import theme.DarkModeEvent;

/** Reads whether the design widgets draw in dark mode, and posts a DarkModeEvent when that changes. */
public class DesignWidgetInitModule extends InitModule {
    public static volatile boolean darkMode;

    @Override
    public void execute() {
        // Masking keeps only the night bits, so other uiMode flags do not affect the comparison.
        int mode = AppEnv.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        darkMode = mode == Configuration.UI_MODE_NIGHT_YES;
        AppEnv.getApplication().registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                boolean dark = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                // Comparing with the stored flag means a configuration change that leaves night
                // mode alone, such as a rotation, posts nothing.
                if (dark != darkMode) {
                    darkMode = dark;
                    RxBus.INSTANCE.post(new DarkModeEvent(dark));
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }
}
