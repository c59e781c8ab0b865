/*
 * Builds a map of a file's basic properties for diagnostics. Each File accessor is called by name
 * through reflection and stored under that name, and a crc32 entry is added last.
 */
package app.debuglog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.AppLogger;

import checksum.Crc32Utils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

public class FileInfoCollector {
  public static Map<String, Object> getFileInfoByPath(String path) {
    Object proxy = PatchProxy.applyOneRefs(path, null, FileInfoCollector.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (Map<String, Object>) proxy;
    }

    return getFileInfo(new File(path));
  }
  public static Map<String, Object> getFileInfo(File file) {
    Object proxy = PatchProxy.applyOneRefs(file, null, FileInfoCollector.class, "2");
    if (proxy != PatchProxyResult.class) {
      return (Map<String, Object>) proxy;
    }
    String[] methods = new String[]{"getName", "exists", "isDirectory", "length", "lastModified", "canRead", "canWrite",
        "canExecute"};
    Map<String, Object> fileInfoMap = new HashMap<>();
    // A failing accessor is logged and skipped, leaving its key absent, while the rest still run.
    for (String method : methods) {
      try {
        Method m = File.class.getDeclaredMethod(method);
        fileInfoMap.put(method, m.invoke(file));
      } catch (Exception e) {
        AppLogger.get().error("FileInfo", "Call file method error", e);
        e.printStackTrace();
      }
    }
    // Regular files get their checksum from Crc32Utils for their path; directories and missing
    // files get a CRC32 of the absolute path's bytes in the default charset.
    if (file.isFile()) {
      fileInfoMap.put("crc32", Crc32Utils.crc32(file.getPath()));
    } else {
      CRC32 crc32 = new CRC32();
      crc32.update(file.getAbsolutePath().getBytes());
      fileInfoMap.put("crc32", crc32.getValue());
    }
    return fileInfoMap;
  }}
