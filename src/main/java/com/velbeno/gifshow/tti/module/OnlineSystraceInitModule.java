package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.InitModule;
import com.kwai.robust.ChangeQuickRedirect;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.OnlineSystraceManager;

import app.startup2.OnlineSystraceEndRedirect;
import app.startup2.OnlineSystraceStartRedirect;

/**
 * Start-up module of online systrace: reads whether the server has asked for an online trace of
 * this run, and for a trace config makes the two patch redirects that start the trace when the
 * config's begin method is entered and stop it at its end method.
 */
public class OnlineSystraceInitModule extends InitModule {
    public static volatile boolean traceEnabled;

    @Override
    public void execute() {
        traceEnabled = SwitchConfig.getInstance().getBooleanValue("enableOnlineSystrace", false);
    }

    public ChangeQuickRedirect[] createRedirects(OnlineSystraceManager.AnyTraceConfig config) {
        return new ChangeQuickRedirect[]{new OnlineSystraceStartRedirect(this, config), new OnlineSystraceEndRedirect(this, config)};
    }
}
