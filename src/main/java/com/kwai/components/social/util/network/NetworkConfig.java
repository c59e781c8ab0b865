package com.kwai.components.social.util.network;

import android.content.SharedPreferences;

import com.google.common.base.Supplier;

import app.json.JsonUtils;
import app.refer.ReferConfig;

/** Network settings of the social components, as the startup config saved them. */
public final class NetworkConfig {

    public static final SharedPreferences preferences = startup.StartupPreferences.preferences;

    /** The refer settings saved under "referConfig"; null when none were saved. */
    public static final Supplier<ReferConfig> instance =
            () -> (ReferConfig) JsonUtils.fromJson(preferences.getString("referConfig", "null"), ReferConfig.class);

    private NetworkConfig() {
    }
}
