/*
 * File operations that the KDS incremental upgrade needs: copy, replace, move and delete files,
 * make sure directories exist, read text and expose a root directory. DeltaFileHelper uses
 * readText to load the delta meta file.
 */
package app.patcher;

import java.io.File;
import java.io.IOException;

/**
 * KDS 增量升级所需的文件操作接口。
 *
 * @see DeltaFileHelper
 */
public interface FileOperation {

    File getRootDir();

    void copyFile(File srcFile, File fileDir) throws IOException;

    void replaceFile(File fileDir, File srcFile) throws IOException;

    void deleteFile(File dir);

    void moveFile(final File from, final File to) throws IOException;

    /**
     * Returns the whole file as a string, which loadFileDeltas passes straight to Gson.
     */
    String readText(File file) throws IOException;

    void ensureDirectory(File file) throws IOException;
}
