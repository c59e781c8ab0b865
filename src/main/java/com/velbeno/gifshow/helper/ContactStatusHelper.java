package com.velbeno.gifshow.helper;

import android.content.SharedPreferences;

import prefs.PreferenceHolder;

/** Keeps the user's contact status (-1 when contacts are not authorized). */
public final class ContactStatusHelper {
    static final String KEY_CONTACT_STATUS = "contact_status";

    private ContactStatusHelper() {
    }

    public static void updateStatus(int status) {
        SharedPreferences.Editor editor = PreferenceHolder.PREFERENCES.edit();
        editor.putInt(KEY_CONTACT_STATUS, status);
        editor.apply();
    }
}
