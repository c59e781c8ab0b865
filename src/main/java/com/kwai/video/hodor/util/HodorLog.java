/*
 * Static logging facade that forwards each message to the LogInterface installed through
 * setLogImpl, under the fixed tag "HodorLog". While no implementation is installed, nothing is
 * forwarded. Every method first offers its arguments to PatchProxy and returns early when that
 * reports the call as handled. The varargs variants build the text with String.format, and Log
 * maps a numeric priority onto one of the five level methods.
 */
package com.kwai.video.hodor.util;

import com.kwai.robust.PatchProxy;

public class HodorLog {
  /**
   * Shared by every logging method; public, so it can be assigned directly as well as through
   * setLogImpl, and a null value turns output off.
   */
  public static LogInterface sLogInterface;

  public interface LogInterface {
    void v(String tag, String msg);
    void d(String tag, String msg);
    void i(String tag, String msg);
    void w(String tag, String msg);
    void e(String tag, String msg);
  }

  public static void setLogImpl(LogInterface impl) {
    sLogInterface = impl;
  }

  public static void v(String msg) {
    // A true result means PatchProxy handled the call, so the default forwarding is skipped.
    if (PatchProxy.applyVoidOneRefs(msg, null, HodorLog.class, "1")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.v("HodorLog", msg);
    }
  }

  public static void d(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, null, HodorLog.class, "2")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.d("HodorLog", msg);
    }
  }

  public static void i(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, null, HodorLog.class, "3")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.i("HodorLog", msg);
    }
  }

  public static void w(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, null, HodorLog.class, "4")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.w("HodorLog", msg);
    }
  }

  public static void e(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, null, HodorLog.class, "5")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.e("HodorLog", msg);
    }
  }

  public static void v(String format, Object... args) {
    if (PatchProxy.applyVoidTwoRefs(format, args, null, HodorLog.class, "6")) {
      return;
    }
    if (sLogInterface != null) {
      // String.format runs only once an implementation is installed, so with none set a bad format
      // string costs and throws nothing.
      sLogInterface.v("HodorLog", String.format(format, args));
    }
  }

  public static void d(String format, Object... args) {
    if (PatchProxy.applyVoidTwoRefs(format, args, null, HodorLog.class, "7")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.d("HodorLog", String.format(format, args));
    }
  }

  public static void i(String format, Object... args) {
    if (PatchProxy.applyVoidTwoRefs(format, args, null, HodorLog.class, "8")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.i("HodorLog", String.format(format, args));
    }
  }

  public static void w(String format, Object... args) {
    if (PatchProxy.applyVoidTwoRefs(format, args, null, HodorLog.class, "9")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.w("HodorLog", String.format(format, args));
    }
  }

  public static void e(String format, Object... args) {
    if (PatchProxy.applyVoidTwoRefs(format, args, null, HodorLog.class, "10")) {
      return;
    }
    if (sLogInterface != null) {
      sLogInterface.e("HodorLog", String.format(format, args));
    }
  }

  public static void Log(int level, String format, Object... args) {
    if (PatchProxy.applyVoidIntObjectObject(HodorLog.class, "11", null, level, format, args)) {
      return;
    }
    // Formatting happens before any null check, so a bad format throws even with no
    // implementation; the finished text then goes to the single-argument overloads, which do not
    // format again, so a literal % in it is harmless.
    String msg = String.format(format, args);
    // levels follow android.util.Log priorities (2 verbose ... 7 assert)
    switch (level) {
      case 6:
      case 7:
        e(msg);
        break;
      default:
        w(msg);
        break;
      case 4:
        i(msg);
        break;
      case 3:
        d(msg);
        break;
      case 2:
        v(msg);
        break;
    }
  }
}
