/*
 * Manages app storage cleaning through static state shared by all callers. Clean handlers register
 * by name into a concurrent map. cleanTrashDir empties the trash directory under the cache dir,
 * and the external dir when it is set, on a background handler thread, then reports how long that
 * took. finishClean closes a handler's pending clean, schedules the trash clean once nothing is
 * pending, and submits a FinishCleanRunnable. resolveConfigPath turns placeholder path prefixes
 * into real package directories. The static initializer calls AppEnv.getApplication() when the
 * class loads, so the application must already be available by then.
 */
package com.kwai.framework.cache;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.kwai.async.AsyncTaskRunner;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.KLogger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

import org.json.JSONObject;

import report.StorageReporter;

import storage.CleanReport;
import storage.CleanTaskInfo;
import storage.StorageCache;

import thread.HandlerThreadManager;

import appenv.AppEnv;
import storagetask.FinishCleanRunnable;

public final class AppStorageManager {

    /**
     * Serves both as the log tag and as the name of the handler thread that backs workHandler.
     */
    private static final String TAG = "[AppStorageManager]";

    public interface CleanListener {
        void onCleanFinished(List<String> cleanPaths);
    }

    /**
     * 具体清理的 handler，通过
     * {@link AppStorageManager#registerCleanHandler} 进行注册
     */
    public interface StorageCleanHandler {
        /**
         * 清理任务的名字，作为注册时的 key
         */
        String getName();

        /**
         * 获取清理路径
         */
        @kotlin.jvm.JvmDefault
        String getCleanDir();

        /**
         * 获取该清理任务的描述
         */
        String getDescription();

        /**
         * 判断当前是否需要执行该清理任务
         */
        boolean isCleanable();

        /**
         * 返回最大保留时长
         */
        long getMaxAgeMs();

    }

    /**
     * The chosen trigger is written into the cleaning report under the key trigger_type.
     */
    @Keep
    public enum TrashDirCleanTriggerTypes {
        TMP_DATA_CLEAN,
        CLEANABLE_DATA_CLEAN,
        BACKGROUND,
        ON_LAUNCH_FINISH,
    }

    /**
     * The inner hook calls use this singleton as their receiver.
     */
    public static final AppStorageManager instance = new AppStorageManager();

    /**
     * Keyed by getName(), so registering a second handler under the same name replaces the first.
     */
    public static final ConcurrentHashMap<String, StorageCleanHandler> cleanHandlers =
            new ConcurrentHashMap<String, StorageCleanHandler>();
    public static final CopyOnWriteArrayList<AppStorageManager.CleanListener> listeners =
            new CopyOnWriteArrayList<AppStorageManager.CleanListener>();
    public static boolean enabled = true;

    public static long lastCleanTimeMs = -1L;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Obtained when the class loads; cleanTrashDir posts its deletion work here so file I/O runs
     * off the main thread.
     */
    public static Handler workHandler =
            new Handler(HandlerThreadManager.getHandlerThread(TAG, false).getLooper());

    @JvmField
    public static StorageCache storageCache = new StorageCache();

    public static final HashMap<String, String> configMap = new HashMap<String, String>();
    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows insertion order.
     */
    @JvmField
    public static final HashMap<String, String> extraPaths = new LinkedHashMap<String, String>();
    @JvmField
    public static final HashMap<String, Long> sizeMap = new HashMap<String, Long>();

    /**
     * Concurrent maps, because finishClean can run on any thread while the cleaning work runs on
     * others.
     */
    public static final Map<String, CleanTaskInfo> pendingHandlers = new ConcurrentHashMap<>();
    public static final Map<String, CleanReport> pendingCleans = new ConcurrentHashMap<>();
    public static final Map<String, CleanReport> finishedCleans = new ConcurrentHashMap<>();

    /**
     * Stays null until something assigns it; cleanTrashDir skips the external part while it is
     * null.
     */
    public static File externalDir;
    public static File trashDir;

    static {
        Application appContext = AppEnv.getApplication();
        File cacheDir = appContext.getCacheDir();
        // For example, a cache dir of /data/user/0/pkg/cache gives /data/user/0/pkg/cache/trash;
        // the directory is not created here.
        String trashPath = cacheDir.getAbsolutePath() + File.separator + "trash";
        trashDir = new File(trashPath);
    }

    @JvmStatic
    public static final boolean registerCleanHandler(StorageCleanHandler handler) {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value replaces the normal result and the body is skipped.
        Object applyOneRefs = PatchProxy.applyOneRefs(handler, null, AppStorageManager.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Always returns true when not patched; a null handler would throw on getName().
        cleanHandlers.put(handler.getName(), handler);
        KLogger.debug(TAG, "[registerStorageCleanHandler] 「" + handler.getName()
                + "」 handler register success, has register handler count: " + cleanHandlers.size());
        return true;
    }

    @JvmStatic
    public static final void cleanTrashDir(final TrashDirCleanTriggerTypes triggerType) {
        if (PatchProxy.applyVoidOneRefs(triggerType, null, AppStorageManager.class, "16")) {
            return;
        }
        // The caller returns right away; deletion happens later on the work thread, in post order.
        workHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    AppStorageManager appStorageManager = AppStorageManager.instance;
                    TrashDirCleanTriggerTypes trigger = triggerType;
                    Objects.requireNonNull(appStorageManager);
                    // A second hook, keyed "17" with the singleton as receiver; if it handles the
                    // call, nothing is deleted or reported.
                    if (!PatchProxy.applyVoidOneRefs(trigger, appStorageManager, AppStorageManager.class, "17")) {
                        KLogger.debug(TAG, "[cleanTrashDir] clean trash dir start ========");
                        long startMs = SystemClock.elapsedRealtime();
                        // 只要有一个目录被清理过就上报
                        boolean reportData = false;
                        // Only the children are deleted, and the trash directory itself is kept;
                        // reportData becomes true even when the directory was already empty or
                        // listFiles returned null.
                        if (trashDir.exists() && trashDir.isDirectory()) {
                            File[] cleanFiles = trashDir.listFiles();
                            if (cleanFiles != null) {
                                for (File file : cleanFiles) {
                                    // The boolean result of deleteRecursively is ignored, so files
                                    // that fail to delete are skipped without notice.
                                    kotlin.io.FilesKt.deleteRecursively(file);
                                }
                            }
                            reportData = true;
                        }
                        if (externalDir != null) {
                            File checkedDir = externalDir;
                            // Gets the same treatment as the trash dir: its contents are emptied,
                            // the directory is kept, and any existing directory triggers a report.
                            if (checkedDir.exists()) {
                                File typeCheckedDir = externalDir;
                                if (typeCheckedDir.isDirectory()) {
                                    File listedDir = externalDir;
                                    File[] externalFiles = listedDir.listFiles();
                                    if (externalFiles != null) {
                                        for (File externalFile : externalFiles) {
                                            kotlin.io.FilesKt.deleteRecursively(externalFile);
                                        }
                                    }
                                    reportData = true;
                                }
                            }
                        }
                        if (reportData) {
                            long endMs = SystemClock.elapsedRealtime();
                            JSONObject json = new JSONObject();
                            json.put("trigger_type", trigger);
                            // Elapsed time comes from the monotonic clock; for example, a start of
                            // 1000 and an end of 1250 report 250.
                            json.put("cost_time_ms", endMs - startMs);
                            KLogger.debug(TAG, "storage_trash_dir_clean: " + json);
                            StorageReporter.report("storage_trash_dir_clean", json.toString(), 19);
                        }
                    }
                } catch (Throwable th) {
                    // Lets checked exceptions such as JSONException leave run() without being
                    // wrapped; they are thrown on the work thread.
                    throw rethrow(th);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @JvmStatic
    public static final boolean finishClean(String handlerName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(handlerName, null, AppStorageManager.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A name with no pending entry gets a fresh empty report, so the rest of the method still
        // runs.
        CleanReport cleanReport = pendingCleans.remove(handlerName);
        if (cleanReport == null) {
            cleanReport = new CleanReport();
            KLogger.debug(TAG, handlerName + " don't trigger custom clean, but trigger finishClean()");
        }
        // The trash clean runs once the last pending clean finishes; with A and B pending,
        // finishClean(A) schedules nothing and finishClean(B) schedules it. If the map is already
        // empty, every call schedules another clean.
        if (pendingCleans.isEmpty()) {
            cleanTrashDir(TrashDirCleanTriggerTypes.CLEANABLE_DATA_CLEAN);
        }
        AppStorageManager appStorageManager = instance;
        Objects.requireNonNull(appStorageManager);
        // Unless the hook handles the call, the report is handed to an asynchronous task; the
        // method returns true either way.
        if (!PatchProxy.applyVoidTwoRefs(cleanReport, handlerName, appStorageManager, AppStorageManager.class, "15")) {
            AsyncTaskRunner.submit(new FinishCleanRunnable(cleanReport, handlerName));
        }
        return true;
    }

    @JvmStatic
    public static final String resolveConfigPath(String configPath) {
        Object applyOneRefs = PatchProxy.applyOneRefs(configPath, null, AppStorageManager.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The replace swaps every occurrence, not only the prefix; for example, with filesDir
        // /data/user/0/pkg/files, the path /innerPackage/cache becomes /data/user/0/pkg/cache.
        if (kotlin.text.StringsKt.startsWith(configPath, "/innerPackage", false)) {
            File filesDir = AppEnv.get().getAppContext().getFilesDir();
            File parentFile = filesDir.getParentFile();
            String innerParentPath = parentFile.getAbsolutePath();
            return kotlin.text.StringsKt.replace(configPath, "/innerPackage", innerParentPath, false);
        }
        // With no external files dir, the path comes back unchanged, so a /sdCardPackage
        // placeholder stays literal.
        if (AppEnv.get().getAppContext().getExternalFilesDir("") == null) {
            return configPath;
        }
        File externalFilesDir = AppEnv.get().getAppContext().getExternalFilesDir("");
        File parentFile2 = externalFilesDir.getParentFile();
        String sdCardParentPath = parentFile2.getAbsolutePath();
        // Uses the parent of the external files dir; for example, /sdCardPackage/cache with
        // /sdcard/Android/data/pkg/files gives /sdcard/Android/data/pkg/cache. Paths without the
        // placeholder are returned as given.
        return kotlin.text.StringsKt.replace(configPath, "/sdCardPackage", sdCardParentPath, false);
    }

    @Keep
    public enum StorageCleanHandlerNames {
        /**
         * Each constant carries its lowercase string in value, for example IMAGE_CACHE gives
         * image_cache and POST gives post_total.
         */
        CONAN("conan"),
        IMAGE_CACHE("image_cache"),
        OBIWAN("obiwan"),
        COMMERCIAL_SPLASH("commercial_splash"),
        MINI_APP("miniapp"),
        MINI_PLAY("miniplay"),
        YODA("yoda"),
        MAGIC_MODEL("magic_model"),
        POST("post_total"),
        FILTER_RESOURCE("filter_resource"),
        POST_DRAFT("post_draft"),
        MAGIC_EMOJI("magic_emoji"),
        KXB("kxb"),
        DVA("dva"),
        LIVE_RESOURCE("live_resource"),
        OFFLINE_CACHE("offline_cache"),
        GROWTH("growth"),
        PERFORMANCE("performance"),
        GAME("game"),
        FEED("feed"),
        SOCIAL("social"),
        MERCHANT("merchant"),
        COMMERCIAL("commercial"),
        ARCH("arch"),
        KDS("kds"),
        HODOR_MEDIA("hodor_media"),
        HODOR_RESOURCE("hodor_resource"),
        TMP_CACHE("tmp_cache"),
        OTHERS("others");

        @JvmField
        public final String value;

        StorageCleanHandlerNames(String value) {
            this.value = value;
        }

    }

    @Keep
    public enum StorageFTNames {
        /**
         * Each constant carries a display label in value, mostly Chinese team names; UNKNOWN and
         * OTHERS cover unmatched cases.
         */
        LIVE("直播"),
        FEED("消费"),
        COMMERCIAL("商业化"),
        SOCIAL("社交"),
        MINI("小程序"),
        GAME("游戏"),
        GROWTH("增长"),
        MERCHANT("电商"),
        PERFORMANCE("性能"),
        POST("生产"),
        HODOR("音视频-下载器"),
        NETWORK("音视频-网络库"),
        IMAGE("音视频-图片库"),
        YTECH("y-yech"),
        YODA("yoda"),
        ARCH("平台-架构"),
        OBIWAN("平台-日志"),
        STATISTICS("平台-数据架构"),
        KDS("平台-动态化"),
        DVA("平台-插件化"),
        TMP_CACHE("临时缓存"),
        OTHERS("其它"),
        UNKNOWN("未知");

        @JvmField
        public final String value;

        StorageFTNames(String value) {
            this.value = value;
        }
    }

}
