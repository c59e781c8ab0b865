package experiment;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Experiment switches of the comment area, read from the switch config. */
public final class ExperimentConfig {

    private ExperimentConfig() {
    }

    /** Whether comment rows use FasterTextView in place of TextView; off unless the switch turns it on. */
    public static boolean useFasterTextView() {
        return SwitchConfig.getInstance().getBooleanValue("enableFasterTextView", false);
    }

    /** Whether comment rows follow the day/night theme; off unless the switch turns it on. */
    public static boolean isDarkModeSupported() {
        return SwitchConfig.getInstance().getBooleanValue("enableCommentDarkMode", false);
    }

    /** Whether comment rows always use the dark colours; off unless the switch turns it on. */
    public static boolean isDarkModeForced() {
        return SwitchConfig.getInstance().getBooleanValue("forceCommentDarkMode", false);
    }
}
