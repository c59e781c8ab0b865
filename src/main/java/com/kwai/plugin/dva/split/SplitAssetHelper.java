package com.kwai.plugin.dva.split;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens assets of the app and of its installed feature splits; the splits' assets are merged into
 * the app's asset manager once installed, so both are read through it.
 */
public final class SplitAssetHelper {

    private SplitAssetHelper() {
    }

    public static InputStream open(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }
}
