/*
 * Turns one play record, given as a JSON string with sections rt_stat, meta, ac_cache, exp_dcc,
 * config and sys_prof, into a flat record that also carries caller-supplied context such as slide
 * mode, experiment tag and predictions. josn2PlayRecordInfo reads each value with a default for
 * missing keys, stamps the current time and logs the result through toString. PlayRecordManager
 * queues these records and finds them again by photoid, which the constructor sets to an empty
 * string until parsing fills it.
 */
package com.kwai.video.netdetection.evefeature;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PlayRecordInfo {
    public int last_error;
    public int rt_stat_block_cnt;
    public int rt_stat_block_dur;

    public int dur;
    public double predicted_dur_ms;
    public int actual_played_dur;

    public int bitrate;
    public int cached_bytes_on_open;
    public int init_buffer;
    // 开始播放时的seek offset
    public int seek_at_start;

    public int buffer_low_cnt;
    public int min_buffer_ms;
    public int wasted_buffer_ms;
    
    public int total_cdn_cost_ms;

    public int total_cdn_bytes;

    public String photoid;

    public int isSlideMode;
    public int scope_KB;
    public double max_playback_rate;

    public String exp_tag;
    public int predict_nofluent; // 预测是否卡顿
    public long timestamp;

    public int cpu;

    public int v_cache_duration;

    public static PlayRecordInfo josn2PlayRecordInfo(String playRecordStr, boolean isSlideMode,
                                                     String expTag, double predictedDurMs, int predictNofluent,
                                                     String photoId) {
        // The static call passes null as the target and the arguments as an array, and a
        // non-sentinel result replaces the whole parse.
        if (PatchProxy.isSupport(PlayRecordInfo.class)) {
            Object result = PatchProxy.apply(new Object[]{playRecordStr, isSlideMode, expTag, predictedDurMs, predictNofluent, photoId}, null, PlayRecordInfo.class, "2");
            if (result != PatchProxyResult.class) {
                return (PlayRecordInfo) result;
            }
        }
        PlayRecordInfo playRecordInfo = new PlayRecordInfo();
        try {
            // Fields are assigned in this order, and a missing section makes getJSONObject throw.
            // On failure every field set earlier keeps its value and the rest stay at their
            // defaults. For example, a record lacking sys_prof still gets isSlideMode through
            // predict_nofluent, but leaves cpu 0, timestamp 0 and photoid empty. Text that is not
            // valid JSON leaves every field at its default.
            JSONObject jsonObject = new JSONObject(playRecordStr);
            playRecordInfo.last_error = jsonObject.getJSONObject("rt_stat").optInt("last_error", 0);
            playRecordInfo.rt_stat_block_cnt = jsonObject.getJSONObject("rt_stat").optInt("block_cnt", 0);
            playRecordInfo.rt_stat_block_dur = jsonObject.getJSONObject("rt_stat").optInt("block_dur", 0);

            playRecordInfo.dur = jsonObject.getJSONObject("meta").optInt("dur", 0);
            // optInt falls back to its default when the key is absent or not numeric, and the -1
            // defaults let a missing value be told apart from a reported 0.
            playRecordInfo.actual_played_dur = jsonObject.getJSONObject("rt_stat").optInt("actual_played_dur", -1);
            playRecordInfo.v_cache_duration = jsonObject.getJSONObject("rt_stat").optInt("v_cache_duration", -1);
            playRecordInfo.bitrate = jsonObject.getJSONObject("meta").optInt("bitrate", -1);
            playRecordInfo.cached_bytes_on_open = jsonObject.getJSONObject("ac_cache").optInt("cached_bytes_on_open", -1);

            playRecordInfo.total_cdn_cost_ms = jsonObject.getJSONObject("ac_cache").optInt("total_cdn_cost_ms", -1);
            playRecordInfo.total_cdn_bytes = jsonObject.getJSONObject("ac_cache").optInt("total_cdn_bytes", -1);

            playRecordInfo.init_buffer = jsonObject.getJSONObject("exp_dcc").optInt("init_buffer", -1);
            playRecordInfo.seek_at_start = jsonObject.getJSONObject("config").optInt("seek_at_start", -1);

            playRecordInfo.buffer_low_cnt = jsonObject.getJSONObject("exp_dcc").optInt("buffer_low_cnt", 0);
            // Without min_buffer_ms the value becomes 60 * 1000 = 60000, and scope_KB below falls
            // back to 1024.
            playRecordInfo.min_buffer_ms = jsonObject.getJSONObject("exp_dcc").optInt("min_buffer_ms", 60 * 1000);
            playRecordInfo.wasted_buffer_ms = jsonObject.getJSONObject("exp_dcc").optInt("wasted_buffer_ms", 0);

            playRecordInfo.scope_KB = jsonObject.getJSONObject("ac_cache").optInt("scope_KB", 1024);

            // max_playback_rate is the only double read from the record, and it defaults to 1.0.
            playRecordInfo.max_playback_rate = jsonObject.getJSONObject("rt_stat").optDouble("max_playback_rate", 1.0);
            // The boolean argument is stored as 1 for true and 0 for false.
            playRecordInfo.isSlideMode = isSlideMode ? 1 : 0;
            playRecordInfo.exp_tag = expTag;
            playRecordInfo.predicted_dur_ms = predictedDurMs;
            playRecordInfo.predict_nofluent = predictNofluent;
            playRecordInfo.cpu = jsonObject.getJSONObject("sys_prof").optInt("cpu", 0);
            // The timestamp is taken at parse time, not read from the record.
            playRecordInfo.timestamp = System.currentTimeMillis();
            playRecordInfo.photoid = photoId;

            DebugLog.d("PlayRecordInfo",playRecordInfo.toString());

        } catch (JSONException e) {
            // Parse errors are only printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return playRecordInfo;
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, PlayRecordInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // photoid, cpu and v_cache_duration are left out of this text, while isSlideMode and
        // exp_tag are printed inside single quotes.
        return "PlayRecordInfo{" +
                "last_error=" + last_error +
                ", rt_stat_block_cnt=" + rt_stat_block_cnt +
                ", rt_stat_block_dur=" + rt_stat_block_dur +
                ", dur=" + dur +
                ", predicted_dur_ms=" + predicted_dur_ms +
                ", actual_played_dur=" + actual_played_dur +
                ", bitrate=" + bitrate +
                ", cached_bytes_on_open=" + cached_bytes_on_open +
                ", buffer_low_cnt=" + buffer_low_cnt +
                ", min_buffer_ms=" + min_buffer_ms +
                ", wasted_buffer_ms=" + wasted_buffer_ms +
                ", total_cdn_cost_ms=" + total_cdn_cost_ms +
                ", total_cdn_bytes=" + total_cdn_bytes +
                ", isSlideMode='" + isSlideMode + '\'' +
                ", scope_KB=" + scope_KB +
                ", max_playback_rate=" + max_playback_rate +
                ", init_buffer=" + init_buffer +
                ", seek_at_start=" + seek_at_start +
                ", timestamp=" + timestamp +
                ", predict_nofluent=" + predict_nofluent +
                ", exp_tag='" + exp_tag + '\'' +
                '}';
    }

    public PlayRecordInfo() {
        // If applyVoid returns true, photoid stays null instead of empty, and the null check in
        // PlayRecordManager's lookup skips such a record.
        if (PatchProxy.applyVoid(this, PlayRecordInfo.class, "1")) {
            return;
        }
        photoid = "";
    }
}
