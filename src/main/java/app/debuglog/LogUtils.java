/*
 * Text helpers for log records: joining varargs with commas into a pooled StringBuilder, and
 * rendering a throwable with its stack frames.
 */
package app.debuglog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import utility.StringBuilderPool;

public class LogUtils {
  public static StringBuilderPool builderPool = new StringBuilderPool();
  public static StringBuilder joinArgs(Object[] parameters) {
    Object proxy = PatchProxy.applyOneRefs(parameters, null, LogUtils.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (StringBuilder) proxy;
    }

    StringBuilder paramJoiner = builderPool.obtain();
    // Null entries are skipped, so a, null and 7 give a,7. Every appended value is followed by a
    // comma, and the last comma is then removed.
    if (parameters != null && parameters.length != 0) {
      for (Object param : parameters) {
        if (param != null) {
          paramJoiner.append(param.toString());
          paramJoiner.append(",");
        }
      }
      int lastIndex = paramJoiner.lastIndexOf(",");
      if (lastIndex >= 0) {
        paramJoiner.deleteCharAt(lastIndex);
      }
    }
    return paramJoiner;
  }

  /**
   * Gives one line for the throwable's toString, then one line per frame, each ending in a
   * newline; a NullPointerException while building yields an empty string.
   */
  public static String stackTraceToString(@NonNull Throwable e) {
    Object proxy = PatchProxy.applyOneRefs(e, null, LogUtils.class, "4");
    if (proxy != PatchProxyResult.class) {
      return (String) proxy;
    }

    try {
      StringBuilder sb = new StringBuilder();
      sb.append(e.toString())
              .append("\n");
      for (StackTraceElement element : e.getStackTrace()) {
        sb.append(element.toString())
                .append("\n");
      }
      return sb.toString();
    } catch (NullPointerException unused) {
      return "";
    }
  }
}
