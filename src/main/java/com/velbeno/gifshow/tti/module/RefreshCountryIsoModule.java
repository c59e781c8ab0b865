package com.velbeno.gifshow.tti.module;

import app.startup2.RefreshCountryIsoTask;
import scheduling.AppSchedulers;
import startup.InitModule;

/** Start-up module that refreshes the saved country ISO code in the background. */
public class RefreshCountryIsoModule extends InitModule {

    @Override
    public int threadMode() {
        return 1;
    }

    public void execute() {
        AppSchedulers.async.execute(new RefreshCountryIsoTask(this));
    }
}
