/*
 * Native thread-handle lookup; threadHandle and threadId start at -1, and the native library loads
 * at class init.
 */
package com.kwai.performance.fluency.performance.utils;

import loader.NativeLoader;

public final class ThreadInfo {
  public static final ThreadInfo INSTANCE = new ThreadInfo();
  public static long threadHandle = -1;
  public static long threadId = -1;

  public final native long nativeGetThreadHandle();

  static {
    NativeLoader.INSTANCE.load();
  }
}
