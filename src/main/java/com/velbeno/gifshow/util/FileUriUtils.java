package com.velbeno.gifshow.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/** URIs of local files handed to other apps: file:// before Android 7, the file provider after. */
public final class FileUriUtils {
    private FileUriUtils() {
    }

    public static Uri getShareUri(Context context, String contentType, File file) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
