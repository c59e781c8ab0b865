package com.kuaishou.webkit.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;

/**
 * State of the web kernel in this process: the exceptions met while installing or loading it and
 * the loader step reached last.
 */
public final class KsWebViewUtils {
    public static final List<String> exceptions = new ArrayList<>();
    public static volatile String loaderStep = "";

    private KsWebViewUtils() {
    }

    public static synchronized void addException(String message) {
        exceptions.add(message);
    }

    public static String getLoaderStep() {
        return loaderStep;
    }

    public static Context getApplicationContext() {
        return AppEnv.getAppContext();
    }
}
