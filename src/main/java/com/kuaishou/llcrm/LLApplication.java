package com.kuaishou.llcrm;

import android.app.Application;

import appenv.AppEnv;

/**
 * The app's Application: sets the context holder that the code reads before any page starts.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnv.init(this);
    }
}
