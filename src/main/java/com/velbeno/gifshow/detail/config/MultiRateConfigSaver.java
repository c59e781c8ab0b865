/*
 * Consumes a MultiRateResult delivered through a ConfigBase built on PlayerConfigSupplier, and
 * stores its mMultiRateConfig as JSON in the MultiRateConfigs preferences under the key
 * MultiRateConfig.
 */
package com.velbeno.gifshow.detail.config;

import android.content.SharedPreferences;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import prefs.EditorUtils;
import app.json.JsonUtils;
import app.player2.MultiRateConfigs;
import app.quality.MultiRateResult;

public class MultiRateConfigSaver extends ConfigBase<MultiRateResult> {
    public MultiRateConfigSaver() {
        super(PlayerConfigSupplier.instance);
    }

    @Override
    public void consume(MultiRateResult value) throws Exception {
        MultiRateResult config = value;
        if (PatchProxy.applyVoidOneRefs(config, this, MultiRateConfigSaver.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = MultiRateConfigs.preferences.edit();
        // Only mMultiRateConfig is serialized, not the whole result object.
        editor.putString("MultiRateConfig", JsonUtils.toJson(config.mMultiRateConfig));
        EditorUtils.apply(editor);
    }
}
