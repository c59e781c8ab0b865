/*
 * Applies a SettingsConfig and switches a feature on or off for a Context.
 */
package app.media.config;

import android.content.Context;

import app.config.model.SettingsConfig;

public interface SettingsStore {

    void applySettings(SettingsConfig settings);

    void setEnabled(Context context, boolean enabled);
}
