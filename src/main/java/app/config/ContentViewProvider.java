package app.config;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * The content-view plugin (service key -986354533): tells the theme code whether the extended
 * colour schemes, with their palettes, are in use.
 */
public class ContentViewProvider {

    public boolean useExtendedScheme() {
        return SwitchConfig.getInstance().getBooleanValue("useExtendedColorScheme", false);
    }
}
