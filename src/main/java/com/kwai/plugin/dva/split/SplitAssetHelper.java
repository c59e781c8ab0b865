package com.kwai.plugin.dva.split;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens an asset of the app; split packages are installed into the same AssetManager, so one look-up finds both. */
public class SplitAssetHelper {

    public static InputStream open(AssetManager assetManager, String fileName) throws IOException {
        return assetManager.open(fileName);
    }

    /** The names under path in the app's assets (split packages included). */
    public static String[] list(AssetManager assetManager, String path) throws IOException {
        return assetManager.list(path);
    }
}
