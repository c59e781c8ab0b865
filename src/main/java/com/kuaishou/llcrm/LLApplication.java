package com.kuaishou.llcrm;

import android.app.Application;

import appenv.AppEnv;

import com.kwai.library.widget.popup.common.PopupConfig;

/**
 * The app's Application: sets the context holders that the code reads (the app's and the
 * popup library's) before any page starts.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnv.init(this);
        PopupConfig.init(this, null);
    }
}
