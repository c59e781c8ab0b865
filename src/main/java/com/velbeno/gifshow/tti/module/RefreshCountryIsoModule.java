package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.InitModule;
import app.startup2.RefreshCountryIsoTask;
import scheduling.AppSchedulers;

/** Start-up module that refreshes the saved country ISO code in the background. */
public class RefreshCountryIsoModule extends InitModule {

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        AppSchedulers.async.execute(new RefreshCountryIsoTask(this));
    }
}
