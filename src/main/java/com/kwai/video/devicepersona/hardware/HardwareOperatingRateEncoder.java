package com.kwai.video.devicepersona.hardware;

import com.kwai.robust.PatchProxy;

import mf.c_2;

/**
 * Each codec entry stays null unless assigned, so readers must null-check every item before use.
 */
public class HardwareOperatingRateEncoder {
  @c_2("autoTestEncodeVersion")
  public int autoTestEncodeVersion;

  @c_2("avc960")
  public HardwareOperatingRateEncoderItem avc960;

  @c_2("avc1280")
  public HardwareOperatingRateEncoderItem avc1280;

  @c_2("avc1920")
  public HardwareOperatingRateEncoderItem avc1920;

  @c_2("avc3840")
  public HardwareOperatingRateEncoderItem avc3840;

  @c_2("hevc960")
  public HardwareOperatingRateEncoderItem hevc960;

  @c_2("hevc1280")
  public HardwareOperatingRateEncoderItem hevc1280;

  @c_2("hevc1920")
  public HardwareOperatingRateEncoderItem hevc1920;

  @c_2("hevc3840")
  public HardwareOperatingRateEncoderItem hevc3840;

  public HardwareOperatingRateEncoder() {
    if (PatchProxy.applyVoid(this, HardwareOperatingRateEncoder.class, "1")) {
      return;
    }
    // Defaults to 1 rather than 0. If the patch hook handles construction, it stays 0.
    autoTestEncodeVersion = 1;
  }
}
