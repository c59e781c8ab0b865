/*
 * Unpacks a zip archive into a directory, entry by entry, and writes each entry only inside that
 * directory.
 */
package app.util2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import logging.Logger2;

/** Extracts zip archives. */
public final class ZipUtils {
  private ZipUtils() {}

  /** Extracts every entry of zipPath under targetDir; false when the archive cannot be read or written out. */
  public static boolean unzip(String zipPath, String targetDir) {
    File target = new File(targetDir);
    try (ZipFile zip = new ZipFile(zipPath)) {
      // The trailing separator stops a sibling such as /data/x2 from passing the prefix check for
      // /data/x.
      String root = target.getCanonicalPath() + File.separator;
      Enumeration<? extends ZipEntry> entries = zip.entries();
      byte[] buffer = new byte[8192];
      while (entries.hasMoreElements()) {
        ZipEntry entry = entries.nextElement();
        File out = new File(target, entry.getName());
        // An entry whose canonical path leaves the target is skipped without notice, and the
        // result can still be true. For example, ../y/a under /data/x resolves to /data/y/a and is
        // skipped.
        if (!out.getCanonicalPath().startsWith(root)) {
          continue;
        }
        if (entry.isDirectory()) {
          out.mkdirs();
          continue;
        }
        // Parent directories are made first because an entry can come before its directory entry,
        // or have none. A file that already exists is overwritten.
        out.getParentFile().mkdirs();
        try (InputStream in = zip.getInputStream(entry);
            OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
          int read;
          while ((read = in.read(buffer)) != -1) {
            os.write(buffer, 0, read);
          }
        }
      }
      return true;
    } catch (IOException e) {
      Logger2.error(e);
      return false;
    }
  }
}
