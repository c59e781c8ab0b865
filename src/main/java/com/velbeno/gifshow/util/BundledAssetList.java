package com.velbeno.gifshow.util;

import android.content.Context;

import java.io.IOException;

/** Lists the assets bundled with the app. */
public final class BundledAssetList {

    private BundledAssetList() {
    }

    /** The names of the assets in folder (a trailing "/" is allowed). */
    public static String[] listAssets(Context context, String folder) throws IOException {
        String path = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
        String[] names = context.getAssets().list(path);
        return names != null ? names : new String[0];
    }
}
