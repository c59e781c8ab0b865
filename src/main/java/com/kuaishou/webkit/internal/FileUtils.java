package com.kuaishou.webkit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the web kernel installer. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Copies src to dst; an existing dst is kept unless overwrite is set. Returns whether dst now holds src. */
    public static boolean copyFile(File src, File dst, boolean overwrite) {
        if (!src.isFile() || (dst.exists() && !overwrite)) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or a directory with all it holds; returns whether nothing is left. */
    public static boolean deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
