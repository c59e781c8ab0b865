package com.kwai.framework.switchs;

import android.content.Context;

import com.kwai.framework.init.BaseInitModule;

import appenv.AppEnv;

/**
 * Start-up module that loads the saved switches (the "switch_config" preference file that
 * SwitchConfig reads) before the modules that read switches run.
 */
public class SwitchConfigInitModule extends BaseInitModule {
    @Override
    public void init() {
        AppEnv.getAppContext().getSharedPreferences("switch_config", Context.MODE_PRIVATE).getAll();
    }
}
