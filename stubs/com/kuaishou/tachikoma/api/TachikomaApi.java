package com.kuaishou.tachikoma.api;

import android.app.Application;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the start-up API of the Tachikoma script UI engine (not served by any registry): it keeps the
 * registered script packages and the application; preloading has no engine to warm up.
 */
public class TachikomaApi {
    private static final TachikomaApi INSTANCE = new TachikomaApi();

    /** Script packages whose modules the engine may load. */
    public static final Set<String> packages = new CopyOnWriteArraySet<>();

    public Application application;
    public boolean preloaded;

    public static TachikomaApi getInstance() {
        return INSTANCE;
    }

    public static void registerPackage(String name) {
        packages.add(name);
    }

    public void preload() {
        preloaded = true;
    }
}
