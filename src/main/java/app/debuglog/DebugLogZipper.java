/*
 * Packs the log directory for a time range into a zip beside it, then removes the directory.
 * createLogZip finds the directory through LogFileUtils and records it in lastLogDir before
 * moveDirectoryToZip does the zipping.
 */
package app.debuglog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.io.File;
import java.io.IOException;

import fileio.FileUtils;

import media.upload.UploadRegistry;

import app.zip.ZipUtils;

import logfile.LogFileUtils;

public class DebugLogZipper {
  public static File lastLogDir;

  public static File createLogZip(long start, long end) {
    if (PatchProxy.isSupport(DebugLogZipper.class)) {
      Object proxy = PatchProxy.applyTwoRefs(start, end, null, DebugLogZipper.class, "3");
      if (proxy != PatchProxyResult.class) {
        return (File) proxy;
      }
    }

    UploadRegistry registry = UploadRegistry.instance;

    // Returns null when no directory is found or the path is not an existing directory.
    File logDir = LogFileUtils.findLogDir(start, end);
    if (logDir == null) {
      return null;
    } else if (logDir.exists() && logDir.isDirectory()) {
      lastLogDir = logDir;
      return moveDirectoryToZip(logDir);
    } else {
      return null;
    }
  }

  private static File moveDirectoryToZip(File sourceDirectory) {
    Object proxy = PatchProxy.applyOneRefs(sourceDirectory, null, DebugLogZipper.class, "8");
    if (proxy != PatchProxyResult.class) {
      return (File) proxy;
    }

    // The zip is a sibling named after the directory plus .zip, and any older zip at that path is
    // deleted first.
    File zipFile = new File(sourceDirectory.getAbsolutePath() + ".zip");
    if (zipFile.exists()) {
      FileUtils.delete(zipFile);
    }
    ZipUtils.zip(sourceDirectory, zipFile, sourceDirectory.getAbsolutePath().length());
    if (sourceDirectory.exists()) {
      // A failed delete is only logged; the zip is still returned.
      try {
        FileUtils.forceDelete(sourceDirectory);
      } catch (IOException e) {
        Log.e("DebugLoggerLogFileCreate",
                "forceDelete failed path: " + sourceDirectory.getAbsolutePath(), e);
      }
    }
    return zipFile;
  }
}
