package startupkeys;

import com.google.gson.JsonElement;
import com.kwai.framework.config.StartupSectionConsumer;
import com.kwai.framework.network.keyconfig.KeyConfigManager;

import service.ServiceLocator;

/** Hands the key config section of the startup config to the key config service (910572950). */
public final class KeyConfigHolder {
    public static final String KEY = "keyConfig";

    public static final StartupSectionConsumer CONSUMER = new StartupSectionConsumer(KEY) {
        @Override
        protected void onSection(JsonElement value) {
            if (value.isJsonObject()) {
                ((KeyConfigManager) ServiceLocator.get(910572950)).consume(value.getAsJsonObject());
            }
        }
    };

    private KeyConfigHolder() {
    }
}
