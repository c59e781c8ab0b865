package com.ks.klppullclient;

import android.content.Context;

/** Stand-in for the KLP live pull client's preferences helper (the pull client is not available): keeps the context. */
public final class KlpSharedPrefsUtil {
    private static Context context;

    private KlpSharedPrefsUtil() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
