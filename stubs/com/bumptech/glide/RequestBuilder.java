// Stand-in for Glide's RequestBuilder (Glide is not served by the package registry): loads the
// url's bytes on a background thread, keeps them in the app's cache folder when the disk cache
// strategy keeps data, and hands the decoded bitmap to the target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every strategy except NONE reads and writes one cache file per url, named from the url's
 * hashCode, so DATA, RESOURCE, ALL and AUTOMATIC act alike, unlike Glide; there is no memory cache
 * or cancellation, and bytes that do not decode reach onLoadFailed.
 */
public final class RequestBuilder<T> {

    private static final ExecutorService LOADER = Executors.newCachedThreadPool();

    private final Context mContext;
    private String mUrl;
    private DiskCacheStrategy mDiskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    RequestBuilder(Context context) {
        mContext = context;
    }

    public RequestBuilder<T> load(String url) {
        mUrl = url;
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        mDiskCacheStrategy = strategy;
        return this;
    }

    public void preload() {
        LOADER.execute(() -> {
            try {
                fetch();
            } catch (Exception ignored) {
                // a preload that fails leaves nothing behind
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <Y extends Target<T>> Y into(Y target) {
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                byte[] bytes = fetch();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception ignored) {
                // reported through onLoadFailed below
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    target.onResourceReady((T) result, null);
                } else {
                    target.onLoadFailed(null);
                }
            });
        });
        return target;
    }

    private byte[] fetch() throws Exception {
        File cached = new File(mContext.getCacheDir(), "glide_" + Integer.toHexString(mUrl.hashCode()));
        if (mDiskCacheStrategy != DiskCacheStrategy.NONE && cached.exists()) {
            try (InputStream in = new FileInputStream(cached)) {
                return read(in);
            }
        }
        byte[] bytes;
        // A url that starts with a slash is read as a local file path.
        try (InputStream in = mUrl.startsWith("/") ? new FileInputStream(mUrl) : new URL(mUrl).openStream()) {
            bytes = read(in);
        }
        if (mDiskCacheStrategy != DiskCacheStrategy.NONE) {
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(bytes);
            }
        }
        return bytes;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
