package com.velbeno.gifshow.webview.yoda;

import com.kwai.framework.init.InitModule;

import appenv.AppEnv;

/**
 * Start-up module of the web container (made by the Yoda plugin's createInitModule): sets up the
 * shared Yoda state with the application when the app starts and installs the page-info provider.
 */
public class YodaInitModule extends InitModule {
    /** Set to 1 once the container has been set up by this module. */
    public static int initFlags;

    @Override
    public void onApplicationCreate() {
        if (AppEnv.APP == null) {
            return;
        }
        new app.yoda.webui.YodaInitRunnable(this, AppEnv.APP).run();
        initFlags |= 1;
    }
}
