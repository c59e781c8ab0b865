package com.velbeno.gifshow.webview.yoda;

import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;

import appenv.AppEnv;

/**
 * Start-up module of the web container (made by the Yoda plugin's createInitModule): sets up the
 * shared Yoda state with the application when the app starts.
 */
public class YodaInitModule extends InitModule {
    /** Set to 1 once the container has been set up by this module. */
    public static int initFlags;

    @Override
    public void onApplicationCreate() {
        if (AppEnv.APP == null) {
            return;
        }
        YodaSharedState.initialize(AppEnv.APP, false);
        initFlags |= 1;
    }
}
