/*
 * Gathers per-play device, video and prediction values as public fields and serializes them by
 * hand into one flat JSON object string.
 */
package com.kwai.video.netdetection.evefeature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

// 没有时序的特征,不会存入fifo队列
public class EveNoSeqFeatures {

    public int temp_cpu;
    public int battery_level;
    public double device_score;
    public long cached_byte_on_open;
    public long bitrate;
    public int rt_session_id;
    public long dur;
    public int predicted_dur_ms;
    public boolean isSlideMode;
    public double seek_at_start;
    public String video_stat_media_type;
    public int shortbwkbps;
    public int input_type;
    public int p_hourmin;
    public float psvr;
    public float pvtr;
    public float pwtd;
    public boolean is_preload_player;

    public String toJsonString() {
        // A non-sentinel PatchProxy result is returned as the JSON text instead of the
        // concatenated one.
        Object result = PatchProxy.apply(this, EveNoSeqFeatures.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Keys follow this listing order, not field order. Numbers and booleans are written bare,
        // and only video_stat_media_type is placed inside double quotes, so a null there becomes
        // the string "null". For example, temp_cpu 40 and isSlideMode true produce
        // {"temp_cpu":40,...,"isSlideMode":true,...}.
        return "{" +
                "\"temp_cpu\":" + temp_cpu +
                ",\"battery_level\":" + battery_level +
                ",\"device_score\":" + device_score +
                ",\"isSlideMode\":" + isSlideMode +
                ",\"seek_at_start\":" + seek_at_start +
                ",\"cached_byte_on_open\":" + cached_byte_on_open +
                ",\"bitrate\":" + bitrate +
                ",\"dur\":" + dur +
                ",\"predicted_dur_ms\":" + predicted_dur_ms +
                ",\"video_stat_media_type\":\"" + video_stat_media_type + '\"' +
                ",\"rt_session_id\":" + rt_session_id +
                ",\"shortbwkbps\":" + shortbwkbps +
                ",\"input_type\":" + input_type +
                ",\"p_hourmin\":" + p_hourmin +
                ",\"psvr\":" + psvr +
                ",\"pvtr\":" + pvtr +
                ",\"pwtd\":" + pwtd +
                ",\"is_preload_player\":" + is_preload_player +
                '}';
    }
}
