/*
 * Builds one JSON event for each preload start and hands it to the settings' logEvent under
 * "kxb_preload_start". A null platform is reported as "ALL".
 */
package preloadtask;

import app.config8.SettingsHolder;
import com.google.gson.JsonObject;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;

/** Reports the start of a preload, with the time since the previous one, as an event. */
public final class PreloadStatsReporter {
    public static final PreloadStatsReporter INSTANCE = new PreloadStatsReporter();

    private PreloadStatsReporter() {
    }

    public void reportPreloadStart(PlatformType platformType, PreloadSource source, long lastTime, long now) {
        JsonObject json = new JsonObject();
        json.addProperty("bizType", platformType != null ? platformType.name() : "ALL");
        // String.valueOf turns a null source into the text "null" instead of throwing.
        json.addProperty("source", String.valueOf(source));
        json.addProperty("lastPreloadTime", lastTime);
        // A negative lastTime means there was no earlier preload and gives -1; for example,
        // lastTime 1000 and now 4000 give 3000.
        json.addProperty("interval", lastTime >= 0 ? now - lastTime : -1L);
        SettingsHolder.getSettings().logEvent("kxb_preload_start", json.toString(), false);
    }
}
