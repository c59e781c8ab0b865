package app.io;

import java.io.File;

/** File name constants of the platform. */
public final class FileNames {
    /** The separator of path parts ('/' on Android). */
    public static final char SEPARATOR_CHAR = File.separatorChar;

    private FileNames() {
    }
}
