/*
 * Groups eight encoder items, four avc and four hevc, each a HardwareOperatingRateEncoderItem that
 * Gson reads and writes under the key named in its annotation. The constructor sets
 * autoTestEncodeVersion to 1 unless PatchProxy.applyVoid returns true.
 */
package com.kwai.video.devicepersona.hardware;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public class HardwareOperatingRateEncoder {
  @SerializedName("autoTestEncodeVersion")
  public int autoTestEncodeVersion;

  @SerializedName("avc960")
  public HardwareOperatingRateEncoderItem avc960;

  @SerializedName("avc1280")
  public HardwareOperatingRateEncoderItem avc1280;

  @SerializedName("avc1920")
  public HardwareOperatingRateEncoderItem avc1920;

  @SerializedName("avc3840")
  public HardwareOperatingRateEncoderItem avc3840;

  @SerializedName("hevc960")
  public HardwareOperatingRateEncoderItem hevc960;

  @SerializedName("hevc1280")
  public HardwareOperatingRateEncoderItem hevc1280;

  @SerializedName("hevc1920")
  public HardwareOperatingRateEncoderItem hevc1920;

  @SerializedName("hevc3840")
  public HardwareOperatingRateEncoderItem hevc3840;

  public HardwareOperatingRateEncoder() {
    if (PatchProxy.applyVoid(this, HardwareOperatingRateEncoder.class, "1")) {
      return;
    }
    // The item fields are not created here, so any key absent from parsed JSON leaves its field
    // null and users must check before reading it.
    autoTestEncodeVersion = 1;
  }
}
