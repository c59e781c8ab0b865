/*
 * Holds the context and preferences factory that VaderBuilder needs to open the log database and
 * the sequence preferences.
 */
package providers;

import android.content.Context;

import app.channel.PreferencesFactory;

/** Context and preferences of the log SDK. */
public final class VaderConfig {
    public final Context context;
    public final PreferencesFactory preferences;

    public VaderConfig(Context context, PreferencesFactory preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
