/*
 * Config consumer built with the shared Gson instance from GsonProvider. It stores the received
 * CollectConfig as a JSON string under "buttonGuidanceSetting" in the startup preferences.
 */
package startupconfig;

import android.content.SharedPreferences;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import json.JsonUtils;

import prefs.EditorUtils;

import startup.StartupPreferences;

public class GuidanceConfigStore extends ConfigBase<GuidanceConfig> {

    public GuidanceConfigStore() {
        super(GsonProvider.INSTANCE);
    }

    @Override
    public void consume(GuidanceConfig object) throws Exception {
        GuidanceConfig guidanceConfig = object;
        // When the PatchProxy hook handles consume, nothing is written.
        if (PatchProxy.applyVoidOneRefs(guidanceConfig, this, GuidanceConfigStore.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = StartupPreferences.preferences.edit();
        editor.putString("buttonGuidanceSetting", JsonUtils.toJson(guidanceConfig.mStartUpCollectConfig));
        EditorUtils.apply(editor);
    }

}
