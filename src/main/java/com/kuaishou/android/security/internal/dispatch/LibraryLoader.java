package com.kuaishou.android.security.internal.dispatch;

import android.content.Context;

/** Loads the security SDK's native library that backs JNICLibrary. */
public final class LibraryLoader {
    public static final String LIBRARY = "ksecurity";

    private LibraryLoader() {
    }

    /** True when the library loaded; false when the app carries no such library. */
    public static boolean loadLibrary(Context context) {
        try {
            System.loadLibrary(LIBRARY);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
