/*
 * Holds the Gson generic type tokens used to parse saved download data, plus fields for a
 * task-info map keyed by task key, a list of downloaded events and an update time.
 */
package app.gamedownload;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class DownloadCache {

    public static final Type typeOfDownloadInfoMap = new TypeToken<LinkedHashMap<String, GameTaskInfo>>() {
    }.getType();

    public static final Type typeOfDownloadedList = new TypeToken<List<EventData>>() {
    }.getType();

    public LinkedHashMap<String, GameTaskInfo> downloadInfoMap;

    public List<EventData> downloadedList;

    public long lastUpdateTime;
}
