/*
 * Static read and write helpers for warmup state kept in SharedPreferences through WarmupPrefs:
 * the WarmupConfig, a failure-event list, and per-path maps of checksum, content length and zip
 * child count. Each value is stored as one JSON string, so each put or add reads the whole map or
 * list, changes it in memory and writes it all back with EditorUtils.apply. The TypeToken
 * constants give the JSON parser the generic types needed to rebuild those values. Every method
 * first offers the call to PatchProxy and returns its value when it supplies one.
 */
package app.warmup.cache;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;
import json.JsonUtils;
import prefs.EditorUtils;
import model.TaskFailureEvent;
import model.WarmupConfig;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 用于缓存
 */
public class WarmupCache {
    /**
     * Anonymous TypeToken subclasses capture the full generic type, which a plain class literal
     * loses to erasure, so the parsed LinkedHashMap or LinkedList gets the right element types.
     */
    public static final Type CHECKSUM_TYPE = new TypeToken<LinkedHashMap<String, String>>() {
    }.getType();
    public static final Type ZIP_COUNT_TYPE = new TypeToken<LinkedHashMap<String, Integer>>() {
    }.getType();
    public static final Type CONTENT_LENGTH_TYPE = new TypeToken<LinkedHashMap<String, Long>>() {
    }.getType();
    public static final Type RESOURCE_LIST_TYPE = new TypeToken<LinkedList<TaskFailureEvent>>() {
    }.getType();
    public static final Type CONFIG_TYPE = WarmupConfig.class;

    public LinkedHashMap<String, String> checksums;
    public LinkedHashMap<String, Long> contentLengths;
    public LinkedHashMap<String, Integer> zipChildCounts;
    public List<TaskFailureEvent> resourceList;
    public WarmupConfig warmupConfig;

    /**
     * 获取 warmupConfig
     */
    public synchronized static WarmupConfig getWarmupConfig() {
        Object proxyResult = PatchProxy.apply(null, null, WarmupCache.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (WarmupConfig) proxyResult;
        }
        String warmupConfigStr = WarmupPrefs.prefs.getString(WarmupPrefs.PREF_KEY_WARMUP_CONFIG, "");
        if (warmupConfigStr == null || warmupConfigStr == "") {
            return null;
        } else {
            return JsonUtils.fromJson(warmupConfigStr, WarmupConfig.class);
        }
    }

    /**
     * Append a result to the stored resource list.
     *
     * @param result The {@link TaskFailureEvent} instance.
     */
    public synchronized static void addResource(TaskFailureEvent result) {
        if (PatchProxy.applyVoidOneRefs(result, null, WarmupCache.class, "7")) {
            return;
        }
        // Read-modify-write of the stored list; the class lock from static synchronized keeps two
        // addResource calls from each saving a list that lacks the other's entry. If nothing is
        // stored yet, a new list is started.
        List<TaskFailureEvent> resourceList = WarmupPrefs.getResourceList(RESOURCE_LIST_TYPE);
        if (resourceList == null) {
            resourceList = new LinkedList<>();
        }
        resourceList.add(result);
        WarmupPrefs.saveResourceList(resourceList);
    }

    /**
     * 获取 checksum
     */
    public static String getChecksum(@androidx.annotation.NonNull String url) {
        Object proxyResult = PatchProxy.applyOneRefs(url, null, WarmupCache.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        Map<String, String> checksumMap = WarmupPrefs.getChecksumMap(CHECKSUM_TYPE);
        // A missing map, an empty one, or a url that is not in it all give null.
        if (checksumMap == null || checksumMap.isEmpty()) {
            return null;
        } else {
            return checksumMap.get(url);
        }
    }

    /**
     * 获取已保存的 content length，没有时返回 -1
     */
    public static long getContentLength(@androidx.annotation.NonNull String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, WarmupCache.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }

        Map<String, Long> contentLengthMap = WarmupPrefs.getContentLengthMap(CONTENT_LENGTH_TYPE);
        // -1 marks an unknown length; e.g. with {"a.zip": 2048} stored, "a.zip" gives 2048 and any
        // other path gives -1.
        if (contentLengthMap != null &&
                !contentLengthMap.isEmpty() &&
                contentLengthMap.containsKey(filePath)) {
            return contentLengthMap.get(filePath);
        } else {
            return -1L;
        }
    }

    /**
     * Replaces the whole stored config with the JSON of the given one; getWarmupConfig parses it
     * back.
     */
    public static synchronized void saveWarmupConfig(@androidx.annotation.NonNull WarmupConfig warmupConfig) {
        if (PatchProxy.applyVoidOneRefs(warmupConfig, null, WarmupCache.class, "9")) {
            return;
        }
        SharedPreferences.Editor edit = WarmupPrefs.prefs.edit();
        edit.putString(WarmupPrefs.PREF_KEY_WARMUP_CONFIG, JsonUtils.toJson(warmupConfig));
        EditorUtils.apply(edit);
    }

    public static synchronized void putContentLength(@androidx.annotation.NonNull String filePath, long contentLength) {
        // The patch is consulted only when PatchProxy.isSupport accepts this class.
        if (PatchProxy.isSupport(WarmupCache.class) && PatchProxy.applyVoidTwoRefs(filePath, contentLength, null, WarmupCache.class, "6")) {
            return;
        }
        // The full map is loaded and written back on each call; a path that is already present has
        // its value replaced.
        Map<String, Long> contentLengthMap =
                WarmupPrefs.getContentLengthMap(CONTENT_LENGTH_TYPE);
        if (contentLengthMap == null) {
            contentLengthMap = new LinkedHashMap<>();
        }
        contentLengthMap.put(filePath, contentLength);
        SharedPreferences.Editor edit = WarmupPrefs.prefs.edit();
        edit.putString(WarmupPrefs.PREF_KEY_FILE_CONTENT_LENGTH, JsonUtils.toJson(contentLengthMap));
        EditorUtils.apply(edit);
    }

    /**
     * Same pattern as putContentLength, applied to the zip child count map and held under the same
     * class lock.
     */
    public static synchronized void putZipChildCount(@androidx.annotation.NonNull String zipPath, int count) {
        if (PatchProxy.isSupport(WarmupCache.class) && PatchProxy.applyVoidTwoRefs(zipPath, count, null, WarmupCache.class, "4")) {
            return;
        }
        Map<String, Integer> zipChildCountMap =
                WarmupPrefs.getZipChildCountMap(ZIP_COUNT_TYPE);
        if (zipChildCountMap == null) {
            zipChildCountMap = new LinkedHashMap<>();
        }
        zipChildCountMap.put(zipPath, count);
        SharedPreferences.Editor edit = WarmupPrefs.prefs.edit();
        edit.putString(WarmupPrefs.PREF_KEY_ZIP_CHILD_COUNT, JsonUtils.toJson(zipChildCountMap));
        EditorUtils.apply(edit);
    }
}
