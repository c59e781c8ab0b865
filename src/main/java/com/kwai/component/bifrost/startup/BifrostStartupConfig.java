/*
 * Config handler that, on receiving a BifrostActivityConfig, stores its activity entries as JSON
 * in shared preferences under "ActivityEntries". It then asks the located ConfigSaver to save.
 */
package com.kwai.component.bifrost.startup;

import android.content.SharedPreferences;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import app.bifrost.BifrostActivityConfig;
import bifrostprefs.ConfigSaver;
import bifrostprefs.PreferencesHolder;
import json.JsonUtils;
import prefs.EditorUtils;
import service.ServiceLocator;

public class BifrostStartupConfig extends ConfigBase<BifrostActivityConfig> {

    public BifrostStartupConfig() {
        // The supplier hands the base class the shared Gson instance for parsing.
        super(CommonConfigSupplier.INSTANCE);
    }

    @Override
    public void consume(BifrostActivityConfig config) throws Exception {
        if (PatchProxy.applyVoidOneRefs(config, this, BifrostStartupConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = PreferencesHolder.sharedPreferences.edit();
        editor.putString("ActivityEntries", JsonUtils.toJson(config.mActivityEntries));
        EditorUtils.apply(editor);
        ((ConfigSaver) ServiceLocator.getService(-1568263472)).save();
    }
}
