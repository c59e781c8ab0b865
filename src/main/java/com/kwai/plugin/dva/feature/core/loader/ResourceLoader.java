package com.kwai.plugin.dva.feature.core.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Loads the resources of downloaded APKs into the running app. */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    /** Adds each APK to the assets that the given resources read from. */
    public static void addResourcePaths(Context context, Resources resources, List<String> paths) throws Exception {
        AssetManager assets = resources.getAssets();
        Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        addAssetPath.setAccessible(true);
        for (String path : paths) {
            addAssetPath.invoke(assets, path);
        }
    }

    /** Lists each APK among the application's shared libraries, so resources made later read it too. */
    public static void addNativeResourcePaths(Context context, List<String> paths) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> files = new ArrayList<>();
        if (info.sharedLibraryFiles != null) {
            files.addAll(Arrays.asList(info.sharedLibraryFiles));
        }
        for (String path : paths) {
            if (!files.contains(path)) {
                files.add(path);
            }
        }
        info.sharedLibraryFiles = files.toArray(new String[0]);
    }
}
