package app.media.config;

import android.content.Context;

import settings.MediaSettings;

public interface SettingsStore {

    void applySettings(MediaSettings settings);

    void setEnabled(Context context, boolean enabled);
}
