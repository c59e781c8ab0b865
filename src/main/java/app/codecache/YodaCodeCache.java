package app.codecache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.share5.Md5Util;
import appenv.AppEnv;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;

/**
 * The JS code cache of web pages: one entry file per script in an LRU folder under the app's
 * cache folder. The folder is trimmed to its size limit (yoda_code_cache_max_size_mb) by
 * checkCache, and cleared whole by clear. Entries asked for before the first trim wait for it.
 * Compiling a script into engine code is the web engine's; an entry keeps the script it is made
 * from.
 */
public final class YodaCodeCache {
    public static final YodaCodeCache INSTANCE = new YodaCodeCache();

    /** 0 until the first trim starts, 1 while it runs, 2 after it. */
    public static volatile int checkState;

    /** Entries asked for before the first trim was done; made (and dropped) after it. */
    public static final List<DelayGenerateTask> delayGenerateTasks = new CopyOnWriteArrayList<>();

    private YodaCodeCache() {
    }

    public File getCacheDir() {
        return new File(AppEnv.getAppContext().getCacheDir(), "yoda_code_cache");
    }

    public File getLruCacheDir() {
        return new File(getCacheDir(), "lru");
    }

    /** Writes the entry of a page script, or queues it while the first trim has not run. */
    public void generateCodeCache(String hyId, String source, String options) {
        if (checkState == 0) {
            delayGenerateTasks.add(new DelayGenerateTask(hyId, source, options));
            return;
        }
        File dir = getLruCacheDir();
        File entry = new File(dir, hyId + "_" + Md5Util.md5Hex(source));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Files.write(entry.toPath(), source.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger2.e("YodaCodeCache", e);
        }
    }

    /**
     * A package was installed anew at packagePath: the entries made from its earlier scripts are
     * dropped, the new scripts get theirs when pages load them.
     */
    public void updatePackage(String hyId, String packagePath, int version) {
        File[] entries = getLruCacheDir().listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.getName().startsWith(hyId + "_")) {
                entry.delete();
            }
        }
        Logger2.info("YodaCodeCache", "package " + hyId + " v" + version + " at " + packagePath);
    }

    /** Trims the LRU folder on a background thread, then makes the queued entries. */
    public void checkCache() {
        checkState = 1;
        Observable.just(System.currentTimeMillis())
                .observeOn(Schedulers.io())
                .doOnNext(time -> checkState = 2)
                .map(RemoveLruCacheFunction.INSTANCE)
                .subscribe(RemoveLruSucceedConsumer.INSTANCE, InitErrorConsumer.INSTANCE);
    }

    /** Deletes the whole code cache on a background thread. */
    public void clear() {
        Observable.fromCallable(ClearCacheCallable.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(CacheClearedConsumer.INSTANCE, CacheErrorConsumer.INSTANCE);
    }

    public static final class DelayGenerateTask {
        private final String hyId;
        public final String source;
        public final String options;

        public DelayGenerateTask(String hyId, String source, String options) {
            this.hyId = hyId;
            this.source = source;
            this.options = options;
        }

        public String getHyId() {
            return hyId;
        }
    }
}
