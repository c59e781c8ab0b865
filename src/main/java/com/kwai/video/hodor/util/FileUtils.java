package com.kwai.video.hodor.util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/** Cache directories and free space for the Hodor download engine. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's external cache dir (null when external storage is not available) or its internal one. */
    public static File getDefaultCacheDir(Context context, boolean external) {
        return external ? context.getExternalCacheDir() : context.getCacheDir();
    }

    /** Bytes free for the app on the volume holding dir; 0 when it cannot be read. */
    public static long getAvailableBytes(String dir) {
        try {
            return new StatFs(dir).getAvailableBytes();
        } catch (RuntimeException e) {
            File file = new File(dir);
            return file.exists() ? file.getUsableSpace() : 0;
        }
    }
}
