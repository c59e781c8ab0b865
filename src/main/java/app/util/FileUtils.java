package app.util;

import java.io.File;
import java.io.IOException;

import logging.Logger2;

/** File helpers of the web container: size and count of a tree, whole-file text, delete. */
public final class FileUtils {
  private FileUtils() {}

  /** The file's text, or "" when it cannot be read. */
  public static String readText(File file) {
    try {
      return files.FileUtils.readText(file);
    } catch (IOException e) {
      Logger2.error(e);
      return "";
    }
  }

  /** Bytes of a file, or of every file under a directory. */
  public static long getSize(File file) {
    return files.FileUtils.sizeOf(file);
  }

  /** Files (not directories) under a directory; 1 for a file, 0 when missing. */
  public static int getFileCount(File file) {
    if (file == null || !file.exists()) {
      return 0;
    }
    if (file.isFile()) {
      return 1;
    }
    int count = 0;
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        count += getFileCount(child);
      }
    }
    return count;
  }

  public static boolean delete(File file) {
    return files.FileUtils.delete(file);
  }
}
