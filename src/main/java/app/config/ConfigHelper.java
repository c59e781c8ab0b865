package app.config;

import com.velbeno.utility.SystemUtil;

/**
 * Whether the KRN views run on their remote switches: in a release install they do; a debug or
 * debuggable install is not supported for switch control and turns every new view feature on.
 */
public final class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return !SystemUtil.isDebugMode();
    }
}
