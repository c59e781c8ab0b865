package com.kwai.video.devicepersona.hardware;

import com.google.gson.annotations.SerializedName;

/** One resolution's hardware encoder result: whether the device can encode it. */
public class HardwareEncoderItem {
    @SerializedName("supportEncode")
    public boolean supportEncode;
}
