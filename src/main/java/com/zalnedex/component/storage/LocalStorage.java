package com.zalnedex.component.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tkruntime.v8.V8Function;

import appenv.AppEnv;
import event.EventWrapper;

/**
 * The localStorage of script pages: string values by key, kept in the app's preferences. Results
 * go back through the script callback.
 */
public class LocalStorage {
    static final String PREFS = "script_local_storage";

    private final SharedPreferences prefs;

    public LocalStorage(EventWrapper detail) {
        prefs = AppEnv.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Hands the stored value (null when there is none) to the callback. */
    public void getItem(String key, V8Function callback) {
        String value = prefs.getString(key, null);
        if (callback != null) {
            callback.call(null, value);
        }
    }

    /** Stores the value as its string form, then calls the callback. */
    public void setItem(String key, Object value, V8Function callback) {
        prefs.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
        if (callback != null) {
            callback.call(null);
        }
    }

    public void removeItem(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
