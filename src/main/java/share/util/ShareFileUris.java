package share.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import share.EnvironmentConfig;

/** content:// URIs of share files through the app's file provider. */
public final class ShareFileUris {
    private ShareFileUris() {
    }

    public static Uri fromFile(File file) {
        Context context = EnvironmentConfig.INSTANCE.getContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
