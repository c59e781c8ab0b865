package com.kwai.video.devicepersona.hardware;

import com.google.gson.annotations.SerializedName;

/** The hardware encoder results per codec and long edge; null where that size was not tested. */
public class HardwareEncoder {
    @SerializedName("avc960")
    public HardwareEncoderItem avc960;
    @SerializedName("avc1280")
    public HardwareEncoderItem avc1280;
    @SerializedName("avc1920")
    public HardwareEncoderItem avc1920;
    @SerializedName("avc3840")
    public HardwareEncoderItem avc3840;
    @SerializedName("hevc960")
    public HardwareEncoderItem hevc960;
    @SerializedName("hevc1280")
    public HardwareEncoderItem hevc1280;
    @SerializedName("hevc1920")
    public HardwareEncoderItem hevc1920;
    @SerializedName("hevc3840")
    public HardwareEncoderItem hevc3840;
}
