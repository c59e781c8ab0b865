package marker;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Marker of the plugin API types. */
public interface MapMarker {

    /** Whether the server has turned the marked feature off ("disableFoldScreenAdaptation"). */
    static boolean isDisabled() {
        return SwitchConfig.getInstance().getBoolean("disableFoldScreenAdaptation", false);
    }

    /** The result of a finished share. */
    class Result {
    }
}
