/*
 * Writes files into zip streams. zipEntries walks a file or directory tree and adds one entry per
 * regular file, naming it by the directory path below the starting point and dropping a leading
 * dot from each name part. zip and addFiles build a whole archive instead, naming entries by
 * absolute path minus a prefix length, and wrap failures in an unchecked exception.
 */
package app.zip;

import android.text.TextUtils;

import com.kwai.logger.KwaiLog;
import ioutil.StreamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {


    /**
     * Removes a single leading '.', so ".a.txt" becomes "a.txt"; an empty string comes back as is.
     */
    public static String stripLeadingDot(String startHint) {
        if (TextUtils.isEmpty(startHint) && startHint.length() > 1) {
            return startHint;
        } else if (!TextUtils.isEmpty(startHint) && startHint.charAt(0) == '.') {
            return startHint.substring(1);
        } else {
            return startHint;
        }
    }

    /**
     * Missing targets are logged and skipped without throwing. Directories add no entries of their
     * own, so an empty directory leaves nothing in the archive. Entries are not closed here; the
     * next putNextEntry closes the previous one.
     */
    public static void zipEntries(ZipOutputStream zipOutputStream, File target, final String startHint, byte[] dataBuffer) throws IOException {
        if (target == null) {
            KwaiLog.d("ZipUtils", "", new IOException("(dozip:179) I/O Object got NullPointerException"));

            return;
        }
        if (!target.exists()) {
            KwaiLog.d("ZipUtils", target.toString(), new FileNotFoundException("(doZip:142)Target File is missing"));
            return;
        }
        // The parent path is carried as the hint; for example, directory "logs" holding ".a.txt"
        // with a null hint gives entry "logs/a.txt".
        final String fileName = TextUtils.isEmpty(startHint) ? stripLeadingDot(target.getName()) : startHint + File.separator + stripLeadingDot(target.getName());
        if (target.isFile()) {
            int cCount;
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(new FileInputStream(target));
                zipOutputStream.putNextEntry(new ZipEntry(fileName));
                while (-1 != (cCount = bufferedInputStream.read(dataBuffer, 0, dataBuffer.length))) {
                    zipOutputStream.write(dataBuffer, 0, cCount);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                // Rethrown after logging so the caller sees that this entry failed.
                throw ex;
            } finally {
                StreamUtils.closeQuietly(bufferedInputStream);
            }
            return;
        }
        if (target.isDirectory()) {
            final File[] sourceFiles = target.listFiles();
            // listFiles returns null when the directory cannot be listed; that subtree is skipped
            // silently.
            if (sourceFiles == null) {
                return;
            }
            for (final File childFile : sourceFiles) {
                zipEntries(zipOutputStream, childFile, fileName, dataBuffer);
            }
        }
    }

    /**
     * Zips each file under source into zipFile, named by its path less its first prefixLength
     * characters (source's own path length gives names inside source).
     */
    public static void zip(File source, File zipFile, int prefixLength) {
        // Try-with-resources closes the archive even when adding files fails.
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zipFile))) {
            addFiles(out, source, prefixLength, new byte[8192]);
        } catch (IOException e) {
            KwaiLog.d("ZipUtils", "zip failed: " + zipFile, e);
            // Rethrown unchecked, so callers get no partial-success signal.
            throw new RuntimeException("zip failed: " + zipFile, e);
        }
    }

    /**
     * Uses listFiles() returning null to tell a file from a directory; an empty directory returns
     * an empty array and adds nothing.
     */
    private static void addFiles(ZipOutputStream out, File file, int prefixLength, byte[] buffer) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                addFiles(out, child, prefixLength, buffer);
            }
            return;
        }
        // Math.min keeps substring in range when prefixLength exceeds the path; with source
        // "/data/logs" (length 10), "/data/logs/a/b.txt" gives "/a/b.txt".
        String name = file.getAbsolutePath().substring(Math.min(prefixLength, file.getAbsolutePath().length()));
        // The leading separator is dropped, turning "/a/b.txt" into "a/b.txt".
        out.putNextEntry(new ZipEntry(name.startsWith(File.separator) ? name.substring(1) : name));
        try (FileInputStream in = new FileInputStream(file)) {
            int n;
            // Copies until read returns -1 at end of file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
