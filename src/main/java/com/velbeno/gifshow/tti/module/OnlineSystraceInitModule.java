package com.velbeno.gifshow.tti.module;

import com.kwai.robust.ChangeQuickRedirect;
import com.velbeno.gifshow.OnlineSystraceManager;

import app.startup2.OnlineSystraceEndRedirect;
import app.startup2.OnlineSystraceStartRedirect;
import startup.InitModule;

/**
 * Start-up module of online systrace: for a trace config it makes the two patch redirects that
 * start the trace when the config's begin method is entered and stop it at its end method.
 */
public class OnlineSystraceInitModule extends InitModule {

    public ChangeQuickRedirect[] createRedirects(OnlineSystraceManager.AnyTraceConfig config) {
        return new ChangeQuickRedirect[]{new OnlineSystraceStartRedirect(this, config), new OnlineSystraceEndRedirect(this, config)};
    }
}
