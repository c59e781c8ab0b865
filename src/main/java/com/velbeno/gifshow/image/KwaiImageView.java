package com.velbeno.gifshow.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image view that loads an image by uri. Local uris (file, content, android.resource) go through
 * ImageView; http(s) images are fetched on a background thread, decoded no larger than needed for
 * the requested size and set on the main thread unless another uri was bound meanwhile.
 */
public class KwaiImageView extends ImageView {

    public static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The uri bound last; a load finishing for an older one is dropped. */
    public Uri boundUri;

    public KwaiImageView(Context context) {
        super(context);
    }

    public KwaiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindUrl(@Nullable String url) {
        bindUri(url == null ? null : Uri.parse(url), 0, 0);
    }

    /**
     * Loads the uri; width and height (px, 0 for no limit) bound the decoded size.
     */
    public void bindUri(@Nullable Uri uri, int width, int height) {
        boundUri = uri;
        if (uri == null) {
            setImageDrawable(null);
            return;
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            LOADER.execute(() -> {
                Bitmap bitmap = download(uri, width, height);
                MAIN.post(() -> {
                    if (uri.equals(boundUri) && bitmap != null) {
                        setImageBitmap(bitmap);
                    }
                });
            });
        } else if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            setImageURI(uri);
        }
    }

    @Nullable
    public static Bitmap download(Uri uri, int width, int height) {
        try {
            byte[] data;
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
            } finally {
                connection.disconnect();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            if (width > 0 && height > 0) {
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        }
    }
}
