/*
 * Caches Lottie compositions read from JSON files, keyed by file path, through one static instance
 * and two lazily created concurrent maps. One map holds finished compositions. The other holds
 * in-flight asynchronous tasks together with their success and failure listeners. preload starts a
 * task whose listeners move the path from the pending map into the composition map on success, or
 * just drop it on failure. loadComposition returns a cached composition or parses the file
 * synchronously, detaching any pending task's listeners for that path before caching the result.
 */
package lottie.cache;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LottieCompositionCache {
    public static final LottieCompositionCache instance = new LottieCompositionCache();
    /**
     * Kotlin lazy defaults to synchronized initialization, so concurrent first calls to either
     * getter get the same map.
     */
    public static final Lazy compositionCache = LazyKt.lazy(CompositionCacheFactory.INSTANCE);
    public static final Lazy pendingTasks = LazyKt.lazy(PendingTaskMapFactory.INSTANCE);

    public final ConcurrentHashMap<String, LottieComposition> getCompositionCache() {
        return (ConcurrentHashMap) compositionCache.getValue();
    }

    public final ConcurrentHashMap<String, Triple<LottieTask<LottieComposition>, LottieListener<LottieComposition>, LottieListener<Throwable>>> getPendingTasks() {
        return (ConcurrentHashMap) pendingTasks.getValue();
    }

    // Starts an asynchronous load; the task and its listeners are kept until it finishes.
    public final void preload(String path) {
        // Null, empty and whitespace-only paths are ignored.
        if (path == null || StringsKt.isBlank(path)) {
            return;
        }
        // Only a pending task blocks a new one; the composition map is not consulted, so
        // preloading an already cached path starts another load.
        if (getPendingTasks().containsKey(path)) {
            return;
        }
        Object result;
        // The FileInputStream constructor throws when the file cannot be opened; that Throwable
        // becomes a Result failure and nothing is stored.
        try {
            Result.Companion companion = Result.Companion;
            CacheOnSuccessListener cacheOnSuccessListener = new CacheOnSuccessListener(path);
            RemoveOnFailureListener removeOnFailureListener = new RemoveOnFailureListener(path);
            // The path also serves as the cache key argument that Lottie takes with the stream.
            LottieTask task = LottieCompositionFactory.fromJsonInputStream(new FileInputStream(new File(path)), path);
            result = new Triple(task, cacheOnSuccessListener, removeOnFailureListener);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            // The task is stored before its listeners are attached, so a task that has already
            // finished removes its entry after this put and nothing is left behind.
            Triple triple = (Triple) result;
            instance.getPendingTasks().put(path, triple);
            ((LottieTask) triple.getFirst()).addListener((LottieListener) triple.getSecond()).addFailureListener((LottieListener) triple.getThird());
        }
    }

    // Loads synchronously and drops any pending asynchronous task for the same path.
    public final LottieComposition loadComposition(String str) {
        Object result;
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        // A cache hit returns at once without opening the file.
        LottieComposition cached = getCompositionCache().get(str);
        if (cached != null) {
            return cached;
        }
        try {
            Result.Companion companion = Result.Companion;
            LottieResult<LottieComposition> fromJsonSync = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(new File(str)), str);
            // The not-null check throws if the factory returned null, which the catch below turns
            // into a null return.
            Intrinsics.checkNotNullExpressionValue(fromJsonSync, "LottieCompositionFactory\u2026StreamSync(fis, filePath)");
            LottieComposition loaded = fromJsonSync.getValue();
            // A parse failure leaves getValue null, so nothing is cached and null is returned.
            if (loaded != null) {
                LottieCompositionCache lottieCompositionCache = instance;
                // Removing the pending entry and detaching its listeners stops the asynchronous
                // task from later clearing or overwriting the entry put below.
                Triple<LottieTask<LottieComposition>, LottieListener<LottieComposition>, LottieListener<Throwable>> pending = lottieCompositionCache.getPendingTasks().remove(str);
                if (pending != null) {
                    LottieTask<LottieComposition> lottieTask = pending.component1();
                    LottieListener<LottieComposition> successListener = pending.component2();
                    LottieListener<Throwable> failureListener = pending.component3();
                    lottieTask.removeListener(successListener);
                    lottieTask.removeFailureListener(failureListener);
                }
                lottieCompositionCache.getCompositionCache().put(str, loaded);
                cached = loaded;
            }
            // Unit only marks that no exception occurred; the value returned is cached.
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            return cached;
        }
        return null;
    }

    /**
     * Success listener of a preload task: it clears the path's pending entry and then caches the
     * composition, throwing from the not-null check if the result is null.
     */
    public static final class CacheOnSuccessListener<T> implements LottieListener {
        public final String path;

        public CacheOnSuccessListener(String str) {
            this.path = str;
        }

        @Override
        public void onResult(Object result) {
            LottieComposition composition = (LottieComposition) result;
            LottieCompositionCache lottieCompositionCache = LottieCompositionCache.instance;
            lottieCompositionCache.getPendingTasks().remove(this.path);
            ConcurrentHashMap<String, LottieComposition> compositionCache = lottieCompositionCache.getCompositionCache();
            String str = this.path;
            Intrinsics.checkNotNullExpressionValue(composition, "it");
            compositionCache.put(str, composition);
        }
    }

    /**
     * Failure listener: the error is ignored and only the pending entry is cleared, so a later
     * preload for the same path can try again.
     */
    public static final class RemoveOnFailureListener<T> implements LottieListener {
        public final String path;

        public RemoveOnFailureListener(String str) {
            this.path = str;
        }

        @Override
        public void onResult(Object error) {
            LottieCompositionCache.instance.getPendingTasks().remove(this.path);
        }
    }

    public static final class CompositionCacheFactory extends Lambda<ConcurrentHashMap<String, LottieComposition>> implements Function0<ConcurrentHashMap<String, LottieComposition>> {
        public static final CompositionCacheFactory INSTANCE = new CompositionCacheFactory();

        public CompositionCacheFactory() {
            super(0);
        }

        @Override
        public final ConcurrentHashMap<String, LottieComposition> invoke() {
            // Initial capacity 2; the map grows as paths are added and entries are never evicted
            // by this class.
            return new ConcurrentHashMap<>(2);
        }
    }

    public static final class PendingTaskMapFactory extends Lambda<ConcurrentHashMap<String, Triple<? extends LottieTask<LottieComposition>, ? extends LottieListener<LottieComposition>, ? extends LottieListener<Throwable>>>> implements Function0<ConcurrentHashMap<String, Triple<? extends LottieTask<LottieComposition>, ? extends LottieListener<LottieComposition>, ? extends LottieListener<Throwable>>>> {
        public static final PendingTaskMapFactory INSTANCE = new PendingTaskMapFactory();

        public PendingTaskMapFactory() {
            super(0);
        }

        @Override
        public final ConcurrentHashMap<String, Triple<? extends LottieTask<LottieComposition>, ? extends LottieListener<LottieComposition>, ? extends LottieListener<Throwable>>> invoke() {
            // Same small initial capacity for the pending-task map.
            return new ConcurrentHashMap<>(2);
        }
    }
}
