/*
 * Shared loader the cache SDK uses for native libraries: it loads the named library through
 * SoUtils and turns any Exception or LinkageError into a reported error event carrying the stack
 * trace, so a load failure does not propagate.
 */
package com.kwai.llmerchant.config;

import android.util.Log;

import com.kwai.video.cache.AwesomeCacheSoLoader;

import app.metrics2.EventReporter;

import utils.SoUtils;

public final class AwesomeCacheLibraryLoader implements AwesomeCacheSoLoader {
    public static final AwesomeCacheLibraryLoader INSTANCE = new AwesomeCacheLibraryLoader();

    @Override
    public final void loadLibrary(String str) {
        try {
            SoUtils.load(str);
        } catch (Exception | LinkageError e) {
            EventReporter.reportError("LLMERCHANT_AwesomeCacheInitError", Log.getStackTraceString(e));
        }
    }
}
