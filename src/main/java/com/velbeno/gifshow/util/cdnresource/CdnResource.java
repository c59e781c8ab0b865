package com.velbeno.gifshow.util.cdnresource;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A CDN resource ready on disk: its key, the file or directory that holds it, and its type (1 a
 * freshly downloaded resource, 2 one warmed up from the disk cache).
 */
public class CdnResource {
    private final File file;
    private final String key;
    private final int type;

    private CdnResource(File file, String key, int type) {
        this.file = file;
        this.key = key;
        this.type = type;
    }

    /** Fails when the file is not there. */
    public static CdnResource create(File file, String key, int type) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("cdn resource missing: " + file);
        }
        return new CdnResource(file, key, type);
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }

    public int getType() {
        return type;
    }
}
