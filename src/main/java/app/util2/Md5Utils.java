package app.util2;

import java.io.File;

import utility.FileUtils;

/** MD5 checks of downloaded files. */
public final class Md5Utils {
  private Md5Utils() {}

  /** Whether the file exists and its MD5 equals md5 (case ignored); an empty md5 never matches. */
  public static boolean checkMd5(String md5, File file) {
    if (md5 == null || md5.isEmpty() || file == null || !file.isFile()) {
      return false;
    }
    return md5.equalsIgnoreCase(FileUtils.getFileMd5(file));
  }
}
