/*
 * Encrypted string storage over named SharedPreferences files, with reads and writes serialized on
 * the CacheStore class lock. Values go through CryptoUtils with the shared key: writePref encrypts
 * before storing and readPref decrypts after loading. Both methods swallow every failure, so a
 * failed read returns null and a failed write leaves no trace.
 */
package storage;

import android.content.Context;

import java.util.HashMap;

import app.crypto.CryptoUtils;
import util.StringUtils;

public class CacheStore {
    // Reads an encrypted value from the given preferences file and decrypts it; null when missing or on failure.
    public static String readPref(Context context, String key, String value) {
        // Here key names the preferences file and value names the entry inside it, the same order
        // writePref uses.
        synchronized (CacheStore.class) {
            if (context != null) {
                if (!StringUtils.isEmpty(key)) {
                    if (!StringUtils.isEmpty(value)) {
                        String text = null;
                        try {
                            String string = SharedPrefs.getString3(context, key, value, "");
                            // A missing entry and an empty stored value both read back as null
                            // without trying to decrypt.
                            if (StringUtils.isEmpty(string)) {
                                return null;
                            }
                            return CryptoUtils.decrypt(CryptoUtils.getKey(), string);
                        } catch (Throwable e) {
                            return text;
                        }
                    }
                }
                return null;
            }
            return null;
        }
    }

    // Encrypts the value and stores it under the given entry of the preferences file.
    public static void writePref(Context context, String key, String value, String value2) {
        synchronized (CacheStore.class) {
            if (!StringUtils.isEmpty(key)) {
                if (!StringUtils.isEmpty(value)) {
                    if (context != null) {
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            // value is the entry name and value2 the plaintext. The one-entry map
                            // goes to SharedPrefs.putAll for the file named by key.
                            hashMap.put(value, CryptoUtils.encrypt(CryptoUtils.getKey(), value2));
                            SharedPrefs.putAll(context, key, hashMap);
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }
    }
}
