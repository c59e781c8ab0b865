package app.files;

import java.io.File;
import java.util.UUID;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The part of name after its last dot, "" when it has none. */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** A new file under dir with a name no other file there has. */
    public static File newFile(File dir) {
        return new File(dir, UUID.randomUUID().toString());
    }
}
