package com.kwai.adclient.kscommerciallogger.snapshot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the steps (segments) logged per session and when each session last changed, up to a
 * cache limit of segments (the oldest session goes first when it is full). Counts the segments by
 * name, so the most used one can be named when the cache is near its limit.
 */
public final class SegmentManager {
    public static final SegmentManager Instance = new SegmentManager();

    private static final int CACHE_LIMIT = 500;
    private static final float THRESHOLD = 0.8f;

    private final LinkedHashMap<String, List<JsonObject>> sessions = new LinkedHashMap<>();
    private final Map<String, Long> modifyTimes = new HashMap<>();
    private final Map<String, Integer> nameCounts = new HashMap<>();
    private int size;

    /** Stores a step of the session, made now. */
    public synchronized void save(String sessionId, String segmentName, JsonObject info) {
        save(sessionId, segmentName, info, System.currentTimeMillis());
    }

    /** Stores a step of the session, made at the given time. */
    public synchronized void save(String sessionId, String segmentName, JsonObject info, long time) {
        while (size >= CACHE_LIMIT && !sessions.isEmpty()) {
            clearBySessionIds(new String[]{sessions.keySet().iterator().next()});
        }
        JsonObject segment = info.deepCopy();
        segment.addProperty("segment_name", segmentName);
        sessions.computeIfAbsent(sessionId, id -> new ArrayList<>()).add(segment);
        modifyTimes.put(sessionId, time);
        nameCounts.merge(segmentName, 1, Integer::sum);
        size++;
    }

    /** When the session last got a step; 0 for a session with none stored. */
    public synchronized long loadSessionModifyTime(String sessionId) {
        Long time = modifyTimes.get(sessionId);
        return time == null ? 0 : time;
    }

    /** The steps of the sessions, in order, without removing them. */
    public synchronized JsonArray justLoadInfoBySessionIds(String[] sessionIds) {
        JsonArray infos = new JsonArray();
        for (String id : sessionIds) {
            List<JsonObject> segments = sessions.get(id);
            if (segments != null) {
                for (JsonObject segment : segments) {
                    infos.add(segment.deepCopy());
                }
            }
        }
        return infos;
    }

    public synchronized void clearBySessionIds(String[] sessionIds) {
        for (String id : sessionIds) {
            List<JsonObject> segments = sessions.remove(id);
            modifyTimes.remove(id);
            if (segments == null) {
                continue;
            }
            size -= segments.size();
            for (JsonObject segment : segments) {
                String name = segment.get("segment_name").getAsString();
                Integer count = nameCounts.get(name);
                if (count != null && count > 1) {
                    nameCounts.put(name, count - 1);
                } else {
                    nameCounts.remove(name);
                }
            }
        }
    }

    public int cacheLimit() {
        return CACHE_LIMIT;
    }

    public synchronized int segmentSize() {
        return size;
    }

    public synchronized boolean isOverThreshold() {
        return size >= CACHE_LIMIT * THRESHOLD;
    }

    /** The segment name stored most often, with its count ("", 0 with none stored). */
    public synchronized Map.Entry<String, Integer> mostUsedSegmentInfo() {
        Map.Entry<String, Integer> top = new AbstractMap.SimpleEntry<>("", 0);
        for (Map.Entry<String, Integer> entry : nameCounts.entrySet()) {
            if (entry.getValue() > top.getValue()) {
                top = new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue());
            }
        }
        return top;
    }
}
