/*
 * Builds the JSON reports of one live stream and sends each as a string to
 * EventLogger.logCustomEvent, named live_leave, live_stop or live_qos. Every report starts from
 * baseReport, which copies the watch parameters, the extra params and the feed info, then adds the
 * current play state and the PlayLogger's end time. PlayLogger and QosLogger are inner classes
 * that share this reporter's state, so QosLogger.flush builds on the same base report. Call
 * setPlayState and onPlayEnd before a report for their values to appear in it.
 */
package livelog;

import logging.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the reports of one watched live stream (leave, stop, QoS) to the event log, each carrying
 * the watch parameters, the feed info, the play state and the play end time.
 */
public class LiveLogReporter {

    public final LiveLogParams params;
    public final Map<String, String> feedInfo;
    private final PlayLogger playLogger = new PlayLogger();
    private final QosLogger qosLogger = new QosLogger();
    /**
     * Stays 0 until setPlayState is called; every later report carries the latest value.
     */
    private int playState;

    public LiveLogReporter(LiveLogParams params, Map<String, String> feedInfo) {
        this.params = params;
        this.feedInfo = feedInfo;
    }

    public PlayLogger getPlayLogger() {
        return playLogger;
    }

    public QosLogger getQosLogger() {
        return qosLogger;
    }

    public void setPlayState(int state) {
        playState = state;
    }

    public void reportLeave() {
        send("live_leave", baseReport());
    }

    public void reportStop(boolean byUser) {
        JSONObject report = baseReport();
        put(report, "stop_by_user", byUser);
        send("live_stop", report);
    }

    /**
     * JSONObject.put replaces an existing key, so extraParams can override the named params and
     * feedInfo can override both; an author_id in feedInfo, for instance, replaces
     * params.authorId.
     */
    private JSONObject baseReport() {
        JSONObject report = new JSONObject();
        put(report, "log_type", params.logType);
        put(report, "page_session_id", params.pageSessionId);
        put(report, "live_source", params.liveSource);
        put(report, "biz_type", params.bizType);
        put(report, "auto_play", params.autoPlay);
        put(report, "position", params.position);
        put(report, "page_type", params.pageType);
        put(report, "following", params.following);
        put(report, "author_id", params.authorId);
        put(report, "continuous_play", params.continuousPlay);
        // Without search params the search_session_id key is left out, not sent empty.
        if (params.searchParams != null) {
            put(report, "search_session_id", params.searchParams.mSearchSessionId);
        }
        putAll(report, params.extraParams);
        putAll(report, feedInfo);
        put(report, "play_state", playState);
        // This value comes from the play logger, not the QoS logger. It stays 0 until onPlayEnd is
        // called and is not reset between reports.
        put(report, "play_end_time", playLogger.endTime);
        return report;
    }

    private static void putAll(JSONObject report, Map<String, String> values) {
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                put(report, entry.getKey(), entry.getValue());
            }
        }
    }

    private static void put(JSONObject report, String key, Object value) {
        try {
            report.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
    }

    private static void send(String event, JSONObject report) {
        EventLogger.logCustomEvent(event, report.toString());
    }

    /** Play-time events of the stream. */
    public class PlayLogger {
        long endTime;

        public void onPlayEnd(long time) {
            endTime = time;
        }
    }

    /** Quality-of-service data, gathered until flushed as one report. */
    public class QosLogger {
        private long endTime;

        public void onPlayEnd(long time) {
            endTime = time;
        }

        public void flush() {
            JSONObject report = baseReport();
            put(report, "qos_end_time", endTime);
            send("live_qos", report);
            // Reset after sending, so a second flush without a new onPlayEnd reports qos_end_time
            // 0.
            endTime = 0;
        }
    }
}
