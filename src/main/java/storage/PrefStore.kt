package storage

import android.content.SharedPreferences

/** String values kept in one preferences file. */
class PrefStore(val preferences: SharedPreferences) {
    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
