package com.velbeno.gifshow.calvelio;

import appenv.AppEnv;

import com.kwai.framework.init.InitModule;

/** Starts the free-data card activations when the app starts, off the main thread. */
public class CalveLioInitModule extends InitModule {
    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        CalveLioManager.getInstance().startActivate(AppEnv.getAppContext());
    }
}
