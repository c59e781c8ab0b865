package com.kwai.plugin.dva.hook.component;

import android.app.Application;

/**
 * The Application of a plugin. It runs on the host application's context: setHostApplication
 * attaches it to the host before its onCreate.
 */
public class PluginApplication extends Application {
    public Application hostApplication;

    public void setHostApplication(Application hostApplication) {
        if (this.hostApplication == null) {
            this.hostApplication = hostApplication;
            attachBaseContext(hostApplication);
        }
    }
}
