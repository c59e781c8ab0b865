/*
 * Queries every phone row of the address book for its number and display name and puts them into
 * the static CONTACT_MAP, then records generateContactMapOnce as true in the shared preferences.
 */
package pk2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

import appenv.AppEnv;
import prefs.PreferenceHolder;

/**
 * Reads the local address book once into a number-to-name map and marks generateContactMapOnce.
 */
public final class ContactMapTask implements Runnable {
    public static final ContactMapTask INSTANCE = new ContactMapTask();

    /**
     * Keyed by the number as stored; a number listed under two names keeps the later row's name.
     */
    public static final Map<String, String> CONTACT_MAP = new HashMap<>();

    private ContactMapTask() {
    }

    @Override
    public void run() {
        // try-with-resources closes the cursor, and a null cursor skips the loop; a failing query
        // leaves run before the flag is written.
        try (Cursor cursor = AppEnv.get().getContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                CONTACT_MAP.put(cursor.getString(0), cursor.getString(1));
            }
        }
        SharedPreferences.Editor editor = PreferenceHolder.PREFERENCES.edit();
        editor.putBoolean("generateContactMapOnce", true);
        editor.apply();
    }
}
