/*
 * Public static File naming a fixed hidden directory on external storage.
 */
package emotion.util;

import android.annotation.SuppressLint;

import java.io.File;

public class ConfigDirs {
    @SuppressLint("SdCardPath")
    public static File configDir = new File("/mnt/sdcard/app_config/.files");
}
