package com.kwai.framework.initmodule;

import appenv.AppEnv;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.init.InitModule;

/** Has the activity tracker follow the app's activities. */
public class ActivityContextInitModule extends InitModule {
    @Override
    public void execute() {
        AppEnv.getApplication().registerActivityLifecycleCallbacks(ActivityContext.getInstance());
    }
}
