/*
 * Persists consumed TabSettings to the default shared preferences. It refreshes expire times on
 * the configs that are present, then stores both configs as JSON together with the boolean flag,
 * under keys matching the Gson names, and commits through EditorUtils.apply.
 */
package app.tabconfig;

import android.content.SharedPreferences;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import prefs.EditorUtils;
import app.json.JsonUtils;
import app.prefs.DefaultPrefs;

public class TabConfigSaver extends ConfigBase<TabSettings> {

    public TabConfigSaver() {
        super(TabConfigProvider.instance);
    }

    @Override
    public void consume(TabSettings d) throws Exception {
        TabSettings settings = d;
        if (PatchProxy.applyVoidOneRefs(settings, this, TabConfigSaver.class, "2")) {
            return;
        }

        // Expire times are computed before serialization so the stored JSON carries them; null
        // configs are skipped here but are still passed to toJson.
        if (settings.mDefaultTabConfig != null) {
            settings.mDefaultTabConfig.calculateExpireTime();
        }
        if (settings.mPredictTabConfig != null) {
            settings.mPredictTabConfig.calculateExpireTime();
        }

        SharedPreferences.Editor editor = DefaultPrefs.preferences.edit();
        editor.putString("defaultTabConfig", JsonUtils.toJson(settings.mDefaultTabConfig));
        editor.putString("predictTabConfig", JsonUtils.toJson(settings.mPredictTabConfig));
        editor.putBoolean("thanosToBottom", settings.mThanosToBottom);
        EditorUtils.apply(editor);
    }
}
