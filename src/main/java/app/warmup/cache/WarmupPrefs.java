package app.warmup.cache;

import android.content.SharedPreferences;

import json.JsonUtils;
import prefs.EditorUtils;
import model.TaskFailureEvent;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * prefetcher warmup module preference access helper.
 */
public final class WarmupPrefs {

    public static final String PREF_KEY_WARMUP_RESOURCES_RESULT = "warmupResourcesResult";
    public static final String PREF_KEY_ZIP_CHILD_COUNT = "zipChildCount";
    public static final String PREF_KEY_FILE_CONTENT_LENGTH = "warmupFileContentLengthMap";
    public static final String PREF_KEY_CHECKSUM = "prefetcherWarmupChecksumMap";
    public static final String PREF_KEY_WARMUP_CONFIG = "warmupConfig";

    /**
     * One shared preferences instance backs every key below. WarmupCache reads and writes through
     * it.
     */
    public static final SharedPreferences prefs = (SharedPreferences) storage.JsonUtils.getPreferences("DefaultPreferenceHelper");

    /**
     * Get resource check sum map.
     *
     * @param resourceCheckSumMapType resource check sum map type
     * @return The real check sum map or null.
     */
    public static LinkedHashMap<String, String> getChecksumMap(Type resourceCheckSumMapType) {
        String checksumMapStr = prefs.getString(PREF_KEY_CHECKSUM, "");
        if (checksumMapStr == null || checksumMapStr == "") {
            return null;
        } else {
            return (LinkedHashMap<String, String>) JsonUtils.fromJson(checksumMapStr, resourceCheckSumMapType);
        }
    }

    /**
     * Get the map of content length.
     *
     * @param fileLengthMapType file content-length map type.
     * @return The map or null.
     */
    public static LinkedHashMap<String, Long> getContentLengthMap(Type fileLengthMapType) {
        String warmupFileContentLengthMapStr = prefs.getString(PREF_KEY_FILE_CONTENT_LENGTH, "null");
        if (warmupFileContentLengthMapStr == null || warmupFileContentLengthMapStr == "") {
            return null;
        } else {
            return (LinkedHashMap<String, Long>) JsonUtils.fromJson(warmupFileContentLengthMapStr, fileLengthMapType);
        }
    }

    /**
     * Get zip map of child count.
     *
     * @param zipChildCountMapType The zip map type.
     * @return The specified zip map or null.
     */
    public static LinkedHashMap<String, Integer> getZipChildCountMap(Type zipChildCountMapType) {
        String zipChildCountMapStr = prefs.getString(PREF_KEY_ZIP_CHILD_COUNT, "");
        if (zipChildCountMapStr == null || zipChildCountMapStr == "") {
            return null;
        } else {
            return (LinkedHashMap<String, Integer>) JsonUtils.fromJson(zipChildCountMapStr, zipChildCountMapType);
        }
    }

    /**
     * Get warmup resource list.
     *
     * @param type The generic {@link List} type.
     * @return The real {@link List} instance or null.
     */
    public static List<TaskFailureEvent> getResourceList(Type type) {
        String listStr = prefs.getString(PREF_KEY_WARMUP_RESOURCES_RESULT, "null");
        if (listStr == null || listStr == "") {
            return null;
        } else {
            return (List<TaskFailureEvent>) JsonUtils.fromJson(listStr, type);
        }
    }

    /**
     * Save the specified resource list to storage.
     *
     * @param resourceList The specified resource list.
     */
    public static void saveResourceList(List<TaskFailureEvent> resourceList) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(WarmupPrefs.PREF_KEY_WARMUP_RESOURCES_RESULT, JsonUtils.toJson(resourceList));
        EditorUtils.apply(edit);
    }
}
