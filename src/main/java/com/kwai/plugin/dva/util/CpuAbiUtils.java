package com.kwai.plugin.dva.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** The CPU ABI that the installed APK's native code is built for. */
public final class CpuAbiUtils {

    private CpuAbiUtils() {
    }

    /**
     * The ABI folder of the APK's native libraries ("arm64", "arm", "x86_64", "x86"); without one, the
     * device's first supported ABI in the same form.
     */
    public static String getApkAbi(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        if (dir != null) {
            String name = new File(dir).getName();
            if (name.startsWith("arm") || name.startsWith("x86")) {
                return name;
            }
        }
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "arm64-v8a";
        if (abi.startsWith("arm64")) {
            return "arm64";
        }
        return abi.startsWith("armeabi") ? "arm" : abi;
    }

    /** Whether the app runs as a 64-bit process (its native code then loads from the 64-bit ABI). */
    public static boolean is64Bit(Context context) {
        return android.os.Process.is64Bit();
    }
}
