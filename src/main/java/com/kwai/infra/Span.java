/*
 * Holds one timed operation of a Segment: the start is taken on construction, stopSpan fixes the
 * end once, addTag collects tags until release, and toJson builds the record that Segment.commit
 * reports for each span whose end has been set.
 */
package com.kwai.infra;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One timed operation inside a segment, with its tags.
 */
public class Span {

    public final Segment segment;
    public final String operationName;
    /**
     * Segment.createSpan gives each span its 1-based position in the segment, so the first span is
     * 1.
     */
    public final int spanId;
    public final long startTime = System.currentTimeMillis();
    public long endTime;
    public boolean released;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public Span(Segment segment, String operationName, int spanId) {
        this.segment = segment;
        this.operationName = operationName;
        this.spanId = spanId;
    }

    public void addTag(String key, String value) {
        if (released) {
            return;
        }
        tags.put(key, value);
    }

    public void stopSpan() {
        // Only the first stop counts; later calls keep the original end time.
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
    }

    /** After release the span takes no more tags into the report. */
    public void release() {
        released = true;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", operationName);
            json.put("spanId", spanId);
            json.put("start", startTime);
            json.put("duration", endTime - startTime);
            json.put("tags", new JSONObject(tags));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
