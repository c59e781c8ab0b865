package app.gamedownload;

import bf.a_2;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the Type tokens used to parse the JSON kept in preferences. The generic arguments must
 * stay the same as the stored shapes.
 */
public class DownloadCache {

    public static final Type typeOfDownloadInfoMap = new a_2<LinkedHashMap<String, GameTaskInfo>>() {
    }.getType();

    public static final Type typeOfDownloadedList = new a_2<List<EventData>>() {
    }.getType();

    public LinkedHashMap<String, GameTaskInfo> downloadInfoMap;

    public List<EventData> downloadedList;

    public long lastUpdateTime;
}
