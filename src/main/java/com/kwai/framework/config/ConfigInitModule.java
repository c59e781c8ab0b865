package com.kwai.framework.config;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Loads the app's own preference file, which holds the start-up config, off the main thread. */
public class ConfigInitModule extends InitModule {
    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        AppEnv.getAppContext().getSharedPreferences(AppEnv.preferenceName, 0).getAll();
    }
}
