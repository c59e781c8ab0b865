/*
 * Startup config consumer that stores the SdkConfig's videoModelCrowdTag in the shared preferences
 * under the key videoModelCrowdTag; StartupRegistry registers it.
 */
package startup;

import android.content.SharedPreferences;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import prefs.EditorUtils;
import prefs.PreferenceStore;

import sdkconfig.SdkConfig;

public class VideoModelCrowdTagConfig extends ConfigBase<SdkConfig> {
    public VideoModelCrowdTagConfig() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void consume(SdkConfig config) throws Exception {
        SdkConfig sdkConfig = config;
        if (PatchProxy.applyVoidOneRefs(sdkConfig, this, VideoModelCrowdTagConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
        // A null tag removes the key, since putString with null acts as remove.
        editor.putString("videoModelCrowdTag", sdkConfig.videoModelCrowdTag);
        EditorUtils.apply(editor);
    }
}
