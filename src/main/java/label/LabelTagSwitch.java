package label;

import config.ConfigSwitch;

/** Whether prefetch tasks are tagged with the photo's label (server switch). */
public final class LabelTagSwitch {
    private LabelTagSwitch() {
    }

    public static boolean hasLabelTag() {
        return ConfigSwitch.getBoolean("enablePrefetchLabelTag", false);
    }
}
