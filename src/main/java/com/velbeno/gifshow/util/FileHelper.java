package com.velbeno.gifshow.util;

import java.io.File;
import java.io.IOException;

/** File placing helpers. */
public final class FileHelper {
    private FileHelper() {
    }

    /**
     * Copies file into the directory dirPath (made when missing), under its name less a ".temp"
     * download suffix, replacing a file of that name.
     */
    public static File moveTo(File file, String dirPath) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = file.getName();
        if (name.endsWith(".temp")) {
            name = name.substring(0, name.length() - ".temp".length());
        }
        File target = new File(dir, name);
        org.apache.commons.io.FileUtils.copyFile(file, target);
        return target;
    }
}
