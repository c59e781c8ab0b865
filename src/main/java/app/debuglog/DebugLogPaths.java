/*
 * Static holders for the log directory, zip directory and log file prefix.
 */
package app.debuglog;

import java.io.File;

public class DebugLogPaths {
  public static File logDir;
  public static File zipDir;
  public static String logPrefix;
}
