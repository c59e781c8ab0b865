/*
 * Records one finished live-play session as a history entry parsed from a final playback report,
 * and renders it back to a JSON object string. parseJson reads top-level counters plus a nested
 * "video_stat" object and stamps the parse time. network_type, all_pl_done and input_open are not
 * read from the report and stay 0 until a caller sets them. toString emits every field in a fixed
 * key order.
 */
package com.kwai.video.netdetection.liveevefeature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePlayRecordHistoryInfo {
    public int acu;
    public int actual_played_dur;
    public int all_pl_done;
    public int alive_dur;
    public int error_code;
    public int first_screen;
    public int input_open;
    public int network_type;
    public int prepull;
    public int prepull_cnt;
    public int retry_cnt;
    public int session_id;
    public int total_block_count;
    /**
     * Milliseconds since the epoch at the moment parseJson ran, not a time taken from the report;
     * it is 0 when the input was null.
     */
    public long timestamp;

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, LivePlayRecordHistoryInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // There is no constructor, so an instance that was never parsed prints all zeros.
        StringBuilder sb = new StringBuilder();
        sb.append("{\"timestamp\":");
        sb.append(this.timestamp);
        sb.append(",\"alive_dur\":");
        sb.append(this.alive_dur);
        sb.append(",\"first_screen\":");
        sb.append(this.first_screen);
        sb.append(",\"retry_cnt\":");
        sb.append(this.retry_cnt);
        sb.append(",\"total_block_count\":");
        sb.append(this.total_block_count);
        sb.append(",\"error_code\":");
        sb.append(this.error_code);
        sb.append(",\"actual_played_dur\":");
        sb.append(this.actual_played_dur);
        sb.append(",\"acu\":");
        sb.append(this.acu);
        sb.append(",\"prepull\":");
        sb.append(this.prepull);
        sb.append(",\"prepull_cnt\":");
        sb.append(this.prepull_cnt);
        sb.append(",\"network_type\":");
        sb.append(this.network_type);
        sb.append(",\"all_pl_done\":");
        sb.append(this.all_pl_done);
        sb.append(",\"input_open\":");
        sb.append(this.input_open);
        sb.append(",\"session_id\":");
        sb.append(this.session_id);
        sb.append("}");
        return sb.toString();
    }

    public static LivePlayRecordHistoryInfo parseJson(JSONObject jSONObject) {
        // A non-marker result from PatchProxy.applyOneRefs replaces the whole parse.
        Object applyOneRefs = PatchProxy.applyOneRefs(jSONObject, null, LivePlayRecordHistoryInfo.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (LivePlayRecordHistoryInfo) applyOneRefs;
        }
        LivePlayRecordHistoryInfo livePlayRecordHistoryInfo = new LivePlayRecordHistoryInfo();
        // A null report yields an all-zero entry with timestamp 0, never a null result.
        if (jSONObject == null) {
            return livePlayRecordHistoryInfo;
        }
        try {
            livePlayRecordHistoryInfo.timestamp = System.currentTimeMillis();
            // An absent "video_stat" leaves only the fields read from it at 0.
            JSONObject videoStat = jSONObject.isNull("video_stat")
                    ? new JSONObject() : jSONObject.getJSONObject("video_stat");
            // optInt falls back to 0 when the key is absent or its value cannot be read as a
            // number.
            livePlayRecordHistoryInfo.alive_dur =
                    videoStat.optInt("alive_dur", 0);
            livePlayRecordHistoryInfo.first_screen =
                    videoStat.optInt("first_screen", 0);
            // retry_cnt, error_code, acu, prepull, prepull_cnt and session_id come from the top
            // level of the report; alive_dur, first_screen, total_block_count and
            // actual_played_dur come from "video_stat".
            livePlayRecordHistoryInfo.retry_cnt = jSONObject.optInt("retry_cnt", 0);
            livePlayRecordHistoryInfo.total_block_count =
                    videoStat.optInt("total_block_count", 0);
            livePlayRecordHistoryInfo.error_code = jSONObject.optInt("error_code", 0);
            livePlayRecordHistoryInfo.actual_played_dur =
                    videoStat.optInt("actual_played_dur", 0);
            livePlayRecordHistoryInfo.acu = jSONObject.optInt("acu", 0);
            livePlayRecordHistoryInfo.prepull = jSONObject.optInt("prepull", 0);
            livePlayRecordHistoryInfo.prepull_cnt = jSONObject.optInt("prepull_cnt", 0);
            livePlayRecordHistoryInfo.session_id = jSONObject.optInt("session_id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return livePlayRecordHistoryInfo;
    }
}
