/*
 * Carries per-video values such as bitrate, duration and predicted values as public data, and
 * toString prints them all on one line.
 */
package com.kwai.video.netdetection.evefeature;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@Keep
public class PhotoInfo {
    public int bitrate;
    public int dur;
    public int photo_type;
    public int adType;
    public int predicted_dur_ms;
    public int cached_byte_on_open;
    public int predict_nofluent;
    public String exp_tag;

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, PhotoInfo.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // exp_tag is printed without quotes, so a null tag shows as null and an empty one leaves
        // nothing after the equals sign.
        return "PhotoInfo{" +
                "bitrate=" + bitrate +
                ", dur=" + dur +
                ", photo_type=" + photo_type +
                ", adType=" + adType +
                ", predicted_dur_ms=" + predicted_dur_ms +
                ", cached_byte_on_open=" + cached_byte_on_open +
                ", predict_nofluent=" + predict_nofluent +
                ", exp_tag=" + exp_tag +
                '}';
    }
}
