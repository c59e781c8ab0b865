package com.kwai.video.devicepersona;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Values the device benchmark keys its results by. */
public final class DeviceConstant {
    private DeviceConstant() {
    }

    /** A video's long edge, in pixels, that a result is kept for. */
    @IntDef({960, 1280, 1920, 3840})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LONG_EDGE_TYPE {
    }

    /** A video codec: "avc" (H.264) or "hevc" (H.265). */
    @StringDef({"avc", "hevc"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CODEC_TYPE {
    }
}
