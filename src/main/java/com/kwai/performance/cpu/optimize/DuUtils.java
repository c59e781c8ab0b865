/*
 * Loads the native library once at class initialization, sharing success through the
 * NativeLibs.loaded flag, and exposes callDu as a native entry point whose availability
 * nativeLoaded reports.
 */
package com.kwai.performance.cpu.optimize;

import androidx.annotation.Keep;

import com.velbeno.utility.Log;

import loader.LibLoader;

import natives.NativeLibs;

public class DuUtils {
    /**
     * Snapshot of NativeLibs.loaded taken after the load attempt; while false, calling callDu
     * throws UnsatisfiedLinkError.
     */
    public static volatile boolean nativeLoaded;

    static {
        if (!NativeLibs.loaded) {
            try {
                LibLoader.load("cpu-optimize");
                NativeLibs.loaded = true;
            } catch (Throwable e) {
                String msg = e + "\n" + Log.getStackTraceString(e);
                Log.error("NativeHandler", "checkAndInit() | error by " + msg);
            }
        }
        nativeLoaded = NativeLibs.loaded;
    }

    @Keep
    public static native long callDu(String path, int scanFilter);
}
