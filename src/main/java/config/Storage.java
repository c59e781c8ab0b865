package config;

import android.content.SharedPreferences;

/** The host's storage for the script-bundle framework: preferences files and the preset bundles. */
public interface Storage {
    SharedPreferences getSharedPreferences(String name, int mode);

    PresetSource getPresetSource();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Defaults bridge of getSharedPreferences: bit 2 of mask means mode 0 (private). */
        public static SharedPreferences getSharedPreferences$default(Storage storage, String name, int mode, int mask, Object marker) {
            return storage.getSharedPreferences(name, (mask & 2) != 0 ? 0 : mode);
        }
    }
}
