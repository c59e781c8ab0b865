/*
 * Serves Bifrost resources through static maps that every instance shares, so all instances see
 * the same loaded resources. load takes one of three paths: the entry already in memory, a cache
 * directory that already exists, or a fresh download that is moved into that directory. On the
 * second and third paths it then runs WarmupResourceTask. updateConfig must supply a key's url
 * before any load of that key can succeed.
 */
package com.velbeno.gifshow.util.cdnresource;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resource2.BifrostResourceService;
import app.resource2.FileMoveFunction;
import app.resource2.LikeResourceLogger;
import app.resource2.WarmupResourceTask;
import appenv.AppEnv;
import files.FileUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Bifrost resources, each named by a factory and an id (key "factory_id") and served at the url
 * the resource config gives for that key: downloaded into the cache, warmed up into memory, and
 * released or deleted on request.
 */
public class BifrostResourceManager implements BifrostResourceService {
    /**
     * Keyed by "factory_id". After warm-up, load only reads this map: a resource counts as ready
     * once an entry for its key appears here.
     */
    public static final Map<String, CdnResource> resourceMap = new ConcurrentHashMap<>();
    public static final List<String> loadedUrls = new CopyOnWriteArrayList<>();
    /**
     * Replaced wholesale by updateConfig. A key missing here makes load fail with
     * IllegalArgumentException.
     */
    private static final Map<String, String> resourceUrls = new ConcurrentHashMap<>();

    /**
     * For example, key("sticker", "12") gives "sticker_12".
     */
    public static String key(String factoryName, String id) {
        return factoryName + "_" + id;
    }

    /** Takes the resource config: the url of each resource key. */
    public static void updateConfig(Map<String, String> urls) {
        // Keys left out of the new config lose their url, so later loads of them fail. Entries
        // already held in resourceMap stay untouched.
        resourceUrls.clear();
        resourceUrls.putAll(urls);
    }

    private static File cacheDir(String key) {
        return new File(new File(AppEnv.getContext().getCacheDir(), "bifrost"), key);
    }

    @Override
    public void downloadResource(@NonNull String factoryName, @NonNull String id, String pkgName, int priority) {
        // Nothing waits for the result here: it is discarded, and a failure is only logged.
        load(key(factoryName, id)).subscribe(resource -> { }, error ->
                LikeResourceLogger.getInstance().logError("BifrostResourceManager", "download: " + error));
    }

    @Override
    public void preloadResource(@NonNull String factoryName, @NonNull String id, String pkgName, int priority) {
        // A preload takes the same path as a download, and priority plays no part in either.
        downloadResource(factoryName, id, pkgName, priority);
    }

    @Override
    public void deleteResource(@NonNull String factoryName, @NonNull String id) {
        String key = key(factoryName, id);
        // Drops the in-memory entry first. It then drops the url from loadedUrls, but only while
        // the config still names one, and finally deletes the cached directory.
        releaseResource(factoryName, id);
        String url = resourceUrls.get(key);
        if (url != null) {
            loadedUrls.remove(url);
        }
        FileUtils.delete(cacheDir(key));
    }

    @Override
    public void releaseResource(@NonNull String factoryName, @NonNull String id) {
        resourceMap.remove(key(factoryName, id));
    }

    @Override
    public boolean hasResource(@NonNull String key) {
        return resourceMap.containsKey(key);
    }

    @Override
    public Observable<CdnResource> fetchResource(@NonNull String key) {
        return load(key);
    }

    @Override
    public CdnResource getResource(@NonNull String factoryName) {
        // factoryName is first tried as a full key. Failing that, the first entry whose key starts
        // with factoryName + "_" is returned, so "sticker" matches "sticker_12". With several
        // matches, the map's iteration order decides which one comes back.
        CdnResource resource = resourceMap.get(factoryName);
        if (resource != null) {
            return resource;
        }
        String prefix = factoryName + "_";
        for (Map.Entry<String, CdnResource> entry : resourceMap.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The resource of key: from memory, else warmed up from the cache, else downloaded first. */
    private Observable<CdnResource> load(String key) {
        CdnResource loaded = resourceMap.get(key);
        if (loaded != null) {
            return Observable.just(loaded);
        }
        String url = resourceUrls.get(key);
        if (url == null) {
            return Observable.error(new IllegalArgumentException("no bifrost resource " + key));
        }
        File dir = cacheDir(key);
        // An existing directory counts as already downloaded. Otherwise the file downloads on the
        // io pool to key + ".res", placed beside the per-key directories, and FileMoveFunction
        // then moves it into the key's directory.
        Observable<File> file = dir.isDirectory()
                ? Observable.just(dir)
                : new CdnResourceDownloader().download(url, new File(dir.getParentFile(), key + ".res"))
                        .subscribeOn(Schedulers.io())
                        .map(new FileMoveFunction(dir))
                        .map(moved -> (File) moved);
        return file.flatMap(found -> {
            new WarmupResourceTask(found.getAbsolutePath(), key, url).run();
            // Success is judged only by whether resourceMap holds key after the warm-up task runs.
            CdnResource resource = resourceMap.get(key);
            return resource != null ? Observable.just(resource)
                    : Observable.<CdnResource>error(new IllegalStateException("bifrost resource not warmed up " + key));
        });
    }
}
