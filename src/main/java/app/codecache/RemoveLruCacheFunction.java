/*
 * Rx function that takes a Long tick, trims the YodaCodeCache storage, then replays queued code
 * cache generation, and returns Unit. If the LRU directory is absent, it deletes the whole cache
 * directory. Otherwise it deletes LRU entries, oldest first, until the directory size fits the
 * configured limit. It then runs every task in YodaCodeCache.delayGenerateTasks through
 * generateCodeCache and clears that shared list. Each of these steps sits behind its own
 * PatchProxy check keyed to YodaCodeCache, so a non-default result skips just that step.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import app.core.AppContext;
import config.ConfigProvider;
import fileutil.FileUtils;
import logging.Logger2;
import kotlin.Unit;
import offline.OfflineCacheStore;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.util.ArrayList;

public final class RemoveLruCacheFunction<T, R> implements Function<T, R> {
    public static final RemoveLruCacheFunction INSTANCE = new RemoveLruCacheFunction<>();

    @Override
    public Object apply(Object o) {
        Long l = (Long) o;
        if (!PatchProxy.applyVoidOneRefs(l, this, RemoveLruCacheFunction.class, "1")) {
            YodaCodeCache yodaCodeCache = YodaCodeCache.INSTANCE;
            if (!yodaCodeCache.getLruCacheDir().exists()) {
                // clearSync
                if (!PatchProxy.applyVoid(null, null, YodaCodeCache.class, "3")) {
                    Logger2.i("YodaCodeCache", "clearSync() called");
                    FileUtils.delete(yodaCodeCache.getCacheDir());
                }
            } else if (!PatchProxy.applyVoid(null, yodaCodeCache, YodaCodeCache.class, "28")) {
                // removeLruCache: delete the oldest entries until the directory fits the size limit
                Logger2.i("YodaCodeCache", "removeLruCache() called");
                File file = yodaCodeCache.getLruCacheDir();
                File[] files = file.listFiles();
                int index = 0;
                if (files != null && files.length != 0) {
                    if (files.length > 1) {
                        // Sorting oldest first makes the loop below delete the least recently
                        // modified entries first; a single entry needs no sort.
                        ArraysKt.sortWith(files, new LastModifiedComparator<>());
                    }
                    int length = files.length;
                    ArrayList<String> list = new ArrayList<>();
                    for (; index < length; index++) {
                        // The size is measured on the whole LRU directory on every pass, so it
                        // drops as entries are deleted, and the loop stops at the first pass where
                        // the directory fits.
                        long size = FileUtils.getSize(file);
                        OfflineCacheStore store = OfflineCacheStore.INSTANCE;
                        Object result = PatchProxy.apply(null, store, OfflineCacheStore.class, "9");
                        long maxSize;
                        if (result != PatchProxyResult.class) {
                            maxSize = ((Number) result).longValue();
                        } else {
                            // Example: the default 200 gives 200 * 1048576 = 209715200 bytes, and
                            // Math.max clamps a negative setting to a limit of 0 bytes.
                            ConfigProvider provider = AppContext.INSTANCE.getConfigProvider();
                            // configured in megabytes
                            maxSize = Math.max(0L,
                                    provider != null ? ConfigProvider.Defaults.getLong(provider, null, "yoda_code_cache_max_size_mb", 200L, 1, null)
                                    : 200L) * 1048576L;
                        }
                        if (size <= maxSize) {
                            break;
                        }
                        Logger2.d("YodaCodeCache", "removeLruCache: " + files[index].getPath());
                        FileUtils.delete(files[index]);
                        list.add(files[index].getName());
                    }
                    // The index reaches length only when no pass broke out, meaning every entry
                    // was deleted while the size check never passed.
                    if (index == length) {
                        Logger2.w("YodaCodeCache", "removeLruCache: all code cache has been deleted");
                    }
                }
            }
            // executeDelayGenerateTask
            if (!PatchProxy.applyVoid(null, yodaCodeCache, YodaCodeCache.class, "24")) {
                Logger2.i("YodaCodeCache", "executeDelayGenerateTask() called");
                // Tasks run in list order, and the list is cleared only after all of them have
                // been handed to generateCodeCache, so none is run twice by this call.
                if (YodaCodeCache.delayGenerateTasks.isEmpty()) {
                    Logger2.i("YodaCodeCache", "executeDelayGenerateTask() task queue is empty");
                } else {
                    for (YodaCodeCache.DelayGenerateTask task : YodaCodeCache.delayGenerateTasks) {
                        Logger2.d("YodaCodeCache",
                                "executeDelayGenerateTask: delay to generate code cache with hyId = " + task.getHyId());
                        YodaCodeCache.INSTANCE.generateCodeCache(task.getHyId(), task.source, task.options);
                    }
                    YodaCodeCache.delayGenerateTasks.clear();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
