package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.InitModule;

import appenv.AppEnv;
import app.startup2.BetaSdkInitTask;
import scheduling.AppSchedulers;

/** Start-up module that sets up the beta (test build) SDK in the background. */
public class BetaSdkInitModule extends InitModule {

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        AppSchedulers.async.execute(new BetaSdkInitTask(this, AppEnv.getApplication()));
    }
}
