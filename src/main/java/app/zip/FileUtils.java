package app.zip;

import ioutil.StreamUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    public final static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();

    /**
     * delete files / folder
     *
     * @return true means target itself has been deleted
     */
    public static boolean deleteRecursively(File target) {
        if (target == null) {
            return false;
        }
        try {
            if (target.isFile()) {
                //delete OK
                if (target.delete()) {
                    return true;
                }
                //target still exist, schedule to delete after app process exit
                else {
                    // A file that can't be deleted now is removed when the JVM exits; false is
                    // still returned because it exists for now.
                    target.deleteOnExit();
                    return false;
                }
            } else if (target.isDirectory()) {
                final File[] files = target.listFiles();
                if (files != null) {
                    for (final File file : files) {
                        // Results from the children are ignored, and the final delete fails if any
                        // child is left behind.
                        deleteRecursively(file);
                    }
                }
                // A symlink to a directory is followed here, so the files it points to are deleted
                // as well.
                return target.delete();
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    /**
     * calculate file size, include sub-folder/files for folder this function will skip folders which we have no permission to access
     *
     * @param target target file/directiory to calculate
     * @return total bytes of files
     */
    public static long computeSize(File target) {
        long size = 0;
        if (target == null) {
            return size;
        }
        // Unreadable targets count as 0 bytes rather than failing the whole sum.
        if (target.exists() && target.canRead()) {
            try {
                if (target.isDirectory()) {
                    final File[] subFiles = target.listFiles();
                    // listFiles returns null on an I/O or permission error, and that directory
                    // then counts as 0 bytes.
                    if (subFiles == null) {
                        return size;
                    }
                    for (File singleFile : subFiles) {
                        size += computeSize(singleFile);
                    }
                } else {
                    size = target.length();
                }
            } catch (Exception ex) {
                //skip
            }
        }
        return size;
    }


    /**
     * zip a file or folder to x.zip, and try to delete the original one passed in
     */
    public static void compressAndDelete(File targetZipName) {
        // Does nothing for null, for a missing target, or for a name already ending in ".zip". The
        // archive is written next to the source as "<path>.zip" and overwrites any earlier one.
        if (targetZipName != null && targetZipName.exists()) {
            final String fullFileName = targetZipName.getAbsolutePath();
            if (!fullFileName.endsWith(".zip")) {
                String targetZipFile = fullFileName + ".zip";
                final File rootFile = new File(targetZipFile);
                final File[] sourceFiles = new File[]{targetZipName};
                boolean success = true;
                final int sourceFilesCount = sourceFiles.length;
                int i = 0;
                ZipOutputStream zipOutputStream = null;
                try {
                    final byte[] dataBuffer = new byte[4096];
                    // The unique-name stream keeps duplicate entry paths from making putNextEntry
                    // throw.
                    zipOutputStream = new UniqueNameZipStream(new BufferedOutputStream(new FileOutputStream(rootFile, false)));
                    for (; i < sourceFilesCount; i++) {
                        ZipUtils.zipEntries(zipOutputStream, sourceFiles[i], null, dataBuffer);
                    }
                    zipOutputStream.flush();
                    zipOutputStream.closeEntry();
                } catch (IOException e) {
                    e.printStackTrace();
                    success = false;
                } finally {
                    StreamUtils.closeQuietly(zipOutputStream);
                }
                // The source is removed only after the archive was written without an IOException.
                // A directory is removed together with its contents.
                if (success) {
                    deleteRecursively(targetZipName);
                }
            }
        }
    }
}
