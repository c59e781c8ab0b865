package app.contact;

import prefs.PreferenceHolder;

/** The contact settings kept in the default preferences. */
public final class ContactSettingPreferences {
    private ContactSettingPreferences() {
    }

    /** Whether the user has the contact setting switched on. */
    public static boolean isEnabled() {
        return PreferenceHolder.PREFERENCES.getBoolean("enable_contacts_setting", false);
    }
}
