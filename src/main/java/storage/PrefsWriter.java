/*
 * Stores one encrypted string in a named preferences file, with writes serialized on the
 * PrefsWriter class lock. An empty name or key, or a null context, makes it a no-op, and any
 * failure is swallowed.
 */
package storage;

import android.content.Context;

import java.util.HashMap;

import app.crypto.CryptoUtils;
import util.StringUtils;

public final class PrefsWriter {
    public static synchronized void putPref(Context context, String prefsName, String key, String value) {
        if (!StringUtils.isEmpty(prefsName) && !StringUtils.isEmpty(key) && context != null) {
            try {
                String encrypt = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                HashMap hashMap = new HashMap();
                hashMap.put(key, encrypt);
                SharedPrefs.putAll(context, prefsName, hashMap);
            } catch (Throwable e) {
            }
        }
    }
}
