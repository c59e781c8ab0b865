package com.kwai.infra;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One trace: the spans of one piece of work under a trace id. Committing hands the spans that
 * have ended to the trace host as one JSON event.
 */
public class Segment {

    public final String bizName;
    public final ITraceHost host;
    public final String traceId = UUID.randomUUID().toString().replace("-", "");
    public final List<Span> spans = new ArrayList<>();
    public boolean committed;

    public Segment(String bizName, ITraceHost host) {
        this.bizName = bizName;
        this.host = host;
    }

    public synchronized Span createSpan(String operationName) {
        Span span = new Span(this, operationName, spans.size() + 1);
        spans.add(span);
        return span;
    }

    public String getTraceId() {
        return traceId;
    }

    /** The id pair a request carries so the server joins it to this trace. */
    public String getTraceContext() {
        return traceId + ":" + spans.size();
    }

    public synchronized void commit() {
        if (committed) {
            return;
        }
        committed = true;
        JSONArray finished = new JSONArray();
        for (Span span : spans) {
            if (span.endTime > 0) {
                finished.put(span.toJson());
            }
        }
        JSONObject event = new JSONObject();
        try {
            event.put("traceId", traceId);
            event.put("biz", bizName);
            event.put("spans", finished);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (host != null) {
            host.report("trace_segment", bizName, event.toString());
        }
    }
}
