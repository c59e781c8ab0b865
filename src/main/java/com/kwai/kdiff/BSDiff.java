/*
 * Exposes native diff and patch functions that each take three file paths and return an int
 * status. The CODE_ fields give named status values, with CODE_OK at 0. The static block loads and
 * registers the kdiff native library when the class is first initialised.
 */
package com.kwai.kdiff;

import dn1.AppContext;

import kp1.NativeLibRegistry;

import app.nativelib.LibraryNameHolder;

public class BSDiff {
  public static int CODE_OK = 0;
  public static int CODE_INIT = 1000;
  public static int CODE_OPEN = 1005;
  public static int CODE_READ = 1010;
  public static int CODE_WRITE = 1015;
  public static int CODE_DECOMPRESS = 1020;
  public static int CODE_COMPRESS = 1025;
  public static int CODE_CHECK = 1030;
  public static int CODE_MEMORY = 1035;
  public static int CODE_UNKNOWN = 2000;

  public static native int diff(String oldapk, String newapk, String patch);
  public static native int patch(String oldapk, String newapk, String patch);

  static {
    // Exceptions are caught and printed, so class initialisation completes even if loading fails.
    try {
      AppContext.nativeLibLoader.loadLibrary("kdiff", null, null);
      NativeLibRegistry.INSTANCE.register(new LibraryNameHolder("kdiff"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
