package md5;

import java.io.File;

import utility.FileUtils;

/** Works out a file's MD5 digest; DeltaFileHelper computes it on this calculator's behalf. */
public final class FileMd5Calculator {
    public static final FileMd5Calculator INSTANCE = new FileMd5Calculator();

    /** Lower-case hex MD5 of the file, or an empty string when it is missing or unreadable. */
    public String md5(File file) {
        return file.exists() ? FileUtils.getFileMd5(file) : "";
    }
}
