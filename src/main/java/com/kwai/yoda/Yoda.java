package com.kwai.yoda;

import android.content.Context;

import java.io.File;

import fileutil.FileUtils;

/**
 * The web container (Yoda): set up once with the app context; keeps its files under the app's
 * files dir (loading images, offline packages, preloaded files, web cache) and clears them.
 */
public final class Yoda {
    private static final Yoda INSTANCE = new Yoda();

    private volatile Context context;

    public static Yoda get() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean hasInit() {
        return context != null;
    }

    /** Removes every file of the container. */
    public void clearCache() {
        delete("loadingCache", "yoda_offline_package", "yoda_preload_file", "yoda_web_cache");
    }

    /** On low storage: removes what comes back on its own (web cache, preloaded files), keeping offline packages. */
    public void clearOnLowDiskMode() {
        delete("yoda_preload_file", "yoda_web_cache");
    }

    private void delete(String... dirs) {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        for (String dir : dirs) {
            FileUtils.delete(new File(ctx.getFilesDir(), dir));
        }
    }
}
