package com.kwai.framework.activitycontext;

import android.content.Context;

import appenv.AppEnv;

/** The app's context as the framework hands it to code that holds no context of its own. */
public class ActivityContext {
    private static final ActivityContext INSTANCE = new ActivityContext();

    public static ActivityContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppEnv.getAppContext();
    }
}
