/*
 * Contract for CDN resources addressed by factory name and id: download, preload, delete and
 * release them, check or fetch one by key, and read a CdnResource. fetchResource returns an
 * Observable emitting CdnResource, while getResource takes a factory name rather than a key.
 */
package app.resource2;

import io.reactivex.Observable;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

public interface BifrostResourceService {
    void downloadResource(@androidx.annotation.NonNull String factoryName, @androidx.annotation.NonNull String id, String pkgName, int priority);

    void deleteResource(@androidx.annotation.NonNull String factoryName, @androidx.annotation.NonNull String id);

    void releaseResource(@androidx.annotation.NonNull String factoryName, @androidx.annotation.NonNull String id);

    void preloadResource(@androidx.annotation.NonNull String factoryName, @androidx.annotation.NonNull String id, String pkgName, int priority);

    boolean hasResource(@androidx.annotation.NonNull String key);

    Observable<CdnResource> fetchResource(@androidx.annotation.NonNull String key);

    CdnResource getResource(@androidx.annotation.NonNull String factoryName);
}
