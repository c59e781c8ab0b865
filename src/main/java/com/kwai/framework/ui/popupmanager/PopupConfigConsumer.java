package com.kwai.framework.ui.popupmanager;

import android.content.SharedPreferences;

import app.popup5.DefaultPreferenceHolder;
import app.popup5.PopupConfig;

import com.kwai.framework.config.ConfigBase;

import json.JsonUtils;
import prefs.EditorUtils;
import startup.ConfigSupplier;

/** The popup config of the startup config: its dialog and bubble lists are saved where PopupConfigInitModule reads them. */
public class PopupConfigConsumer extends ConfigBase<PopupConfig> {
    public PopupConfigConsumer() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void consume(PopupConfig config) throws Exception {
        SharedPreferences.Editor editor = DefaultPreferenceHolder.defaultPreferences.edit();
        editor.putString("DialogConfig", JsonUtils.toJson(config.mDialogConfig));
        editor.putString("BubbleConfig", JsonUtils.toJson(config.mBubbleConfig));
        EditorUtils.apply(editor);
    }
}
