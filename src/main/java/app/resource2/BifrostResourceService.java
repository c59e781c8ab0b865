package app.resource2;

import io.reactivex.Observable;

import com.velbeno.gifshow.util.cdnresource.CdnResource;

/**
 * Operations on Bifrost resources addressed by factory name and id, or by a single key.
 */
public interface BifrostResourceService {
    void downloadResource(@annotation.NonNull String factoryName, @annotation.NonNull String id, String pkgName, int priority);

    void deleteResource(@annotation.NonNull String factoryName, @annotation.NonNull String id);

    void releaseResource(@annotation.NonNull String factoryName, @annotation.NonNull String id);

    void preloadResource(@annotation.NonNull String factoryName, @annotation.NonNull String id, String pkgName, int priority);

    boolean hasResource(@annotation.NonNull String key);

    Observable<CdnResource> fetchResource(@annotation.NonNull String key);

    CdnResource getResource(@annotation.NonNull String factoryName);
}
