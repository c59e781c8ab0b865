/*
 * Opens and deletes URIs through the application context held in GlobalConfig.CONTEXT, which must
 * be set before either method runs. openInputStream rethrows checked errors, such as a missing
 * file, unchecked.
 */
package app.bitmap.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import kotlin.jvm.JvmStatic;

import java.io.File;
import java.io.InputStream;

import config.GlobalConfig;

public final class UriStreams {
    public static final UriStreams instance = new UriStreams();

    /**
     * 打开一个输入流
     */
    @JvmStatic
    public static final InputStream openInputStream(Uri uri) {
        // The content resolver may return null, and callers such as BitmapUriManager check for it.
        try {
            Context context = GlobalConfig.CONTEXT;
            return context.getContentResolver().openInputStream(uri);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * File URIs delete the file directly. The boolean result is ignored, so a missing file passes
     * silently, and a null path does nothing. Other schemes go through ContentResolver.delete with
     * no selection.
     */
    @JvmStatic
    public static final void deleteUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path == null) {
                return;
            }
            File file = new File(path);
            file.delete();
        } else {
            Context context = GlobalConfig.CONTEXT;
            ContentResolver resolver = context.getContentResolver();
            resolver.delete(uri, null, null);
        }
    }

    // 让受检异常不经声明地抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
