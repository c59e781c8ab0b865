/*
 * Captures one periodic live-playback report as a slice record and renders it back to a JSON
 * object string. parseJson copies counters from the top level of the report and timing fields from
 * a nested "rt_cost" object. Round-trip time and signal strength come from
 * NetworkQualityEstimator.a() rather than from the report. Fields are assigned in a fixed order
 * inside one try block, so a failure keeps everything set before it and leaves the rest at their
 * constructor defaults. network_type is left for the caller to fill.
 */
package com.kwai.video.netdetection.liveevefeature;

import com.kuaishou.aegon.netcheck.NetworkQualityEstimator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONObject;

public class LivePlayRecordSliceInfo {
    public int a_buf_len;
    public int a_kbytes_received;
    public int audio_bitrate;
    public int avdiff_dur;
    public int block_count;
    public int cur_rep_http_open_time;
    public int dns_analyze;
    public int error_code;
    public int first_screen;
    public int frame_speed;
    public int http_first_data;
    public int is_audio_only;
    public int kbytes_received;
    public int network_type;
    public int nqe_score;
    public int prepull;
    public int prepull_cnt;
    public int session_id;

    /**
     * The only float field; toString prints it in decimal form such as 12.5 rather than as an
     * integer.
     */
    public float serverrttms;
    public int signalstrength;
    public int tick_duration;
    public long timestamp;
    public int upstream_type;
    public int v_block_count;
    public int v_buf_len;
    public int v_buffer_time;
    public int video_bitrate;
    public int waiting_cost;

    /**
     * Sets -1 on the four fields that can signal "not reported" as distinct from a reported 0.
     * They stay -1 only when parsing stops before reaching them. If PatchProxy.applyVoid returns
     * true, they keep Java's 0 instead.
     */
    public LivePlayRecordSliceInfo() {
        if (PatchProxy.applyVoid(this, LivePlayRecordSliceInfo.class, "1")) {
            return;
        }
        this.dns_analyze = -1;
        this.http_first_data = -1;
        this.nqe_score = -1;
        this.waiting_cost = -1;
    }

    @Override
    public String toString() {
        // A non-marker result from PatchProxy.apply is returned in place of the built string.
        Object apply = PatchProxy.apply(this, LivePlayRecordSliceInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // This key order, not declaration order, is what consumers of the string see, and
        // timestamp always comes first.
        StringBuilder sb = new StringBuilder();
        sb.append("{\"timestamp\":");
        sb.append(this.timestamp);
        sb.append(",\"tick_duration\":");
        sb.append(this.tick_duration);
        sb.append(",\"first_screen\":");
        sb.append(this.first_screen);
        sb.append(",\"v_buffer_time\":");
        sb.append(this.v_buffer_time);
        sb.append(",\"block_count\":");
        sb.append(this.block_count);
        sb.append(",\"v_block_count\":");
        sb.append(this.v_block_count);
        sb.append(",\"v_buf_len\":");
        sb.append(this.v_buf_len);
        sb.append(",\"a_buf_len\":");
        sb.append(this.a_buf_len);
        sb.append(",\"kbytes_received\":");
        sb.append(this.kbytes_received);
        sb.append(",\"a_kbytes_received\":");
        sb.append(this.a_kbytes_received);
        sb.append(",\"frame_speed\":");
        sb.append(this.frame_speed);
        sb.append(",\"video_bitrate\":");
        sb.append(this.video_bitrate);
        sb.append(",\"audio_bitrate\":");
        sb.append(this.audio_bitrate);
        sb.append(",\"avdiff_dur\":");
        sb.append(this.avdiff_dur);
        sb.append(",\"cur_rep_http_open_time\":");
        sb.append(this.cur_rep_http_open_time);
        sb.append(",\"is_audio_only\":");
        sb.append(this.is_audio_only);
        sb.append(",\"prepull\":");
        sb.append(this.prepull);
        sb.append(",\"prepull_cnt\":");
        sb.append(this.prepull_cnt);
        sb.append(",\"upstream_type\":");
        sb.append(this.upstream_type);
        sb.append(",\"error_code\":");
        sb.append(this.error_code);
        sb.append(",\"dns_analyze\":");
        sb.append(this.dns_analyze);
        sb.append(",\"http_first_data\":");
        sb.append(this.http_first_data);
        sb.append(",\"network_type\":");
        sb.append(this.network_type);
        sb.append(",\"nqe_score\":");
        sb.append(this.nqe_score);
        sb.append(",\"waiting_cost\":");
        sb.append(this.waiting_cost);
        sb.append(",\"serverrttms\":");
        sb.append(this.serverrttms);
        sb.append(",\"signalstrength\":");
        sb.append(this.signalstrength);
        sb.append(",\"session_id\":");
        sb.append(this.session_id);
        sb.append("}");
        return sb.toString();
    }

    public static LivePlayRecordSliceInfo parseJson(JSONObject jSONObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(jSONObject, null, LivePlayRecordSliceInfo.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (LivePlayRecordSliceInfo) applyOneRefs;
        }
        LivePlayRecordSliceInfo livePlayRecordSliceInfo = new LivePlayRecordSliceInfo();
        // A null report returns the defaults: timestamp 0, the four -1 fields still -1, and
        // everything else 0.
        if (jSONObject == null) {
            return livePlayRecordSliceInfo;
        }
        try {
            // Wall-clock parse time in milliseconds, not a value from the report.
            livePlayRecordSliceInfo.timestamp = System.currentTimeMillis();
            // optInt returns the given fallback when the key is missing or not numeric; for
            // example, a report without "block_count" gives 0.
            livePlayRecordSliceInfo.tick_duration = jSONObject.optInt("tick_duration", 0);
            livePlayRecordSliceInfo.v_buffer_time = jSONObject.optInt("v_buffer_time", 0);
            livePlayRecordSliceInfo.block_count = jSONObject.optInt("block_count", 0);
            livePlayRecordSliceInfo.v_block_count = jSONObject.optInt("v_block_count", 0);
            livePlayRecordSliceInfo.v_buf_len = jSONObject.optInt("v_buf_len", 0);
            livePlayRecordSliceInfo.a_buf_len = jSONObject.optInt("a_buf_len", 0);
            livePlayRecordSliceInfo.kbytes_received = jSONObject.optInt("kbytes_received", 0);
            livePlayRecordSliceInfo.a_kbytes_received = jSONObject.optInt("a_kbytes_received", 0);
            livePlayRecordSliceInfo.frame_speed = jSONObject.optInt("frame_speed", 0);
            livePlayRecordSliceInfo.video_bitrate = jSONObject.optInt("video_bitrate", 0);
            livePlayRecordSliceInfo.audio_bitrate = jSONObject.optInt("audio_bitrate", 0);
            livePlayRecordSliceInfo.avdiff_dur = jSONObject.optInt("avdiff_dur", 0);
            livePlayRecordSliceInfo.cur_rep_http_open_time = jSONObject
                    .optInt("cur_rep_http_open_time", 0);
            livePlayRecordSliceInfo.is_audio_only = jSONObject.optInt("is_audio_only", 0);
            livePlayRecordSliceInfo.prepull = jSONObject.optInt("prepull", 0);
            livePlayRecordSliceInfo.prepull_cnt = jSONObject.optInt("prepull_cnt", 0);
            livePlayRecordSliceInfo.upstream_type = jSONObject.optInt("upstream_type", 0);
            livePlayRecordSliceInfo.error_code = jSONObject.optInt("error_code", 0);
            // A missing key keeps the -1 default.
            livePlayRecordSliceInfo.nqe_score = jSONObject.optInt("nqe_score", -1);
            // Both values are read from NetworkQualityEstimator.a() at parse time, so they reflect
            // the moment of parsing rather than anything carried in the report.
            livePlayRecordSliceInfo.serverrttms = NetworkQualityEstimator.a().serverRttMs;
            livePlayRecordSliceInfo.signalstrength = NetworkQualityEstimator.a().signalStrength;
            livePlayRecordSliceInfo.session_id = jSONObject.optInt("session_id", 0);
            // getJSONObject throws when "rt_cost" is missing or is not an object, and the catch
            // below swallows it. Such a report keeps first_screen at 0 and dns_analyze,
            // http_first_data and waiting_cost at -1, while every field assigned above is already
            // filled.
            JSONObject jSONObject2 = jSONObject.getJSONObject("rt_cost");
            if (jSONObject2 != null) {
                // Inside a present "rt_cost" the fallback is 0, not -1, so {"rt_cost":{}} sets all
                // four fields to 0.
                livePlayRecordSliceInfo.first_screen = jSONObject2.optInt("first_screen", 0);
                livePlayRecordSliceInfo.dns_analyze = jSONObject2.optInt("dns_analyze", 0);
                livePlayRecordSliceInfo.http_first_data = jSONObject2
                        .optInt("http_first_data", 0);
                livePlayRecordSliceInfo.waiting_cost = jSONObject2.optInt("waiting_cost", 0);
            } else {
                livePlayRecordSliceInfo.first_screen = 0;
                livePlayRecordSliceInfo.dns_analyze = 0;
                livePlayRecordSliceInfo.http_first_data = 0;
                livePlayRecordSliceInfo.waiting_cost = 0;
            }
        } catch (Exception unused) {
        }
        return livePlayRecordSliceInfo;
    }
}
