package com.velbeno.gifshow.tti.module;

import appenv.AppEnv;
import app.startup2.BetaSdkInitTask;
import scheduling.AppSchedulers;
import startup.InitModule;

/** Start-up module that sets up the beta (test build) SDK in the background. */
public class BetaSdkInitModule extends InitModule {

    @Override
    public int threadMode() {
        return 1;
    }

    public void execute() {
        AppSchedulers.async.execute(new BetaSdkInitTask(this, AppEnv.getApplication()));
    }
}
