package experiment;

import com.google.common.collect.ImmutableList;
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

    /** Whether list texts use the slim (not bold) style and its colours; off unless the switch turns it on. */
    public static boolean isSlimTextEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableSlimText", false);
    }

    /** Whether list texts use the alternate colours; off unless the switch turns it on. */
    public static boolean isAltColorEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableAltTextColor", false);
    }

    /** The groups of the comment-row layout experiment: 0 keeps the compact row, 1 the large one. */
    public static final ImmutableList<Integer> values = ImmutableList.of(0, 1);

    /** Whether the comment list uses the large row layouts; off unless the switch picks group 1. */
    public static boolean isEnabled() {
        return SwitchConfig.getInstance().getIntValue("commentRowLayoutGroup", 0) == values.get(1);
    }
}
