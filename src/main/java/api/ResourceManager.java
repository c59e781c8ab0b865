/*
 * Declares lookups of a local resource path by resource key or by URL, each optionally with a
 * sub-file name. It also declares availability checks, callbacks added and removed per resource
 * key, and plain or forced update requests from CDN URL arrays.
 */
package api;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.model.CDNUrl;

import app.callback8.StringPairCallback;

/** Looks up warmed-up (pre-downloaded) resources by key or URL and asks for their update. */
public interface ResourceManager {
    String getResourcePath(@NonNull String resourceKey);

    String getCacheKey(@NonNull String url);

    String getResourcePathByUrl(@NonNull String url);

    boolean isAvailableByKey(@NonNull String resourceKey);

    boolean isAvailableByUrl(@NonNull String url);

    void addCallback(@NonNull String resourceKey, @NonNull StringPairCallback callback);

    void removeCallback(@NonNull String resourceKey, @NonNull StringPairCallback callback);

    String getResourcePathByKey(@NonNull String resourceId, String subFileName);

    /**
     * The forced variant below takes the same arguments; compress is passed through unchanged.
     */
    void updateResources(@NonNull CDNUrl[] file, boolean compress);

    void forceUpdateResources(@NonNull CDNUrl[] file, boolean compress);

    String getResourcePathByUrl(@NonNull String url, String subFileName);
}
