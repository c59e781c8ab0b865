package com.kwai.framework.abtest;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Loads the experiment values (ABTestConfig's preference file) off the main thread, so the first reads do not wait on disk. */
public class ABTestInitModule extends InitModule {
    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        AppEnv.getAppContext().getSharedPreferences(ABTestConfig.PREFERENCE_NAME, 0).getAll();
    }
}
