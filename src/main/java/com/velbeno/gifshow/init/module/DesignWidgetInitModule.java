package com.velbeno.gifshow.init.module;

import android.content.res.Configuration;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Reads whether the design widgets draw in dark mode. */
public class DesignWidgetInitModule extends InitModule {
    public static volatile boolean darkMode;

    @Override
    public void execute() {
        int mode = AppEnv.getAppContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        darkMode = mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
