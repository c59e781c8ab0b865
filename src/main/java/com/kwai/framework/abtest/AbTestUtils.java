package com.kwai.framework.abtest;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Experiment parameters the server hands out; they are kept with the server's config, in its
 * "abtest" group, one JSON value a key.
 */
public final class AbTestUtils {

    private AbTestUtils() {
    }

    /** The boolean parameter key of the experiments the user is in; false when unset. */
    public static boolean getBoolean(String key) {
        return SwitchConfig.getInstance().getGroup("abtest").getBooleanValue(key, false);
    }
}
