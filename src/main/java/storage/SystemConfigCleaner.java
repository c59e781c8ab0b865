/*
 * Clears a named setting in two places: the JVM system properties and a file of the same name
 * under .SystemConfig on external storage. Failures in either step are caught.
 */
package storage;

import android.os.Environment;

import java.io.File;

import util.StringUtils;

public final class SystemConfigCleaner {
    // Returns "" when the stored config file was found and deleted, null otherwise.
    public static String deleteSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        try {
            if (StringUtils.isEmpty("")) {
                String sb = ".SystemConfig" + File.separator + key;
                // Without mounted external storage nothing is deleted and null is returned. For
                // key "a", the file checked is the external storage root plus /.SystemConfig/a.
                if (!StorageState.isMounted()) {
                    return null;
                }
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), sb);
                if (file.exists()) {
                    file.delete();
                    return "";
                }
                return null;
            }
            return "";
        } catch (Exception ignored) {
            return null;
        }
    }
}
