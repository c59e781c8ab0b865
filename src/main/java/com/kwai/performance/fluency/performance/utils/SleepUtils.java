/*
 * Native sleep calls; the native library is loaded when the class initializes.
 */
package com.kwai.performance.fluency.performance.utils;

import loader.NativeLoader;

import kotlin.jvm.JvmStatic;

public final class SleepUtils {
  public static final SleepUtils INSTANCE = new SleepUtils();

  @JvmStatic
  public static final native void nativeNanosleep(long seconds, long nanoseconds);

  @JvmStatic
  public static final native int nativeUsleep(long microseconds);

  static {
    // Runs before either native method can be invoked, since it is in the static initializer.
    NativeLoader.INSTANCE.load();
  }
}
