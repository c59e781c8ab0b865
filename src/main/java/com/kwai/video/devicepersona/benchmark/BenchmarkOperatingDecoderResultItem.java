/*
 * Holds a decoder benchmark result extended with operating-rate fields that Gson maps to the JSON
 * keys in @SerializedName. The constructor sets supportOperatingRate to -1 and the speed and
 * pixel-rate fields to 0, unless PatchProxy.applyVoid returns true.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public class BenchmarkOperatingDecoderResultItem extends BenchmarkDecoderResultItemV2 {
  @SerializedName("supportOperatingRate")
  public int supportOperatingRate;

  @SerializedName("multiDecoderSpeed")
  public double multiDecoderSpeed;

  @SerializedName("maxPixelsPerSeconds")
  public long maxPixelsPerSeconds;

  @SerializedName("systemPixelsPerSeconds")
  public long systemPixelsPerSeconds;

  public BenchmarkOperatingDecoderResultItem() {
    if (PatchProxy.applyVoid(this, BenchmarkOperatingDecoderResultItem.class, "1")) {
      return;
    }
    supportOperatingRate = -1;
    multiDecoderSpeed = 0;
    maxPixelsPerSeconds = 0;
    systemPixelsPerSeconds = 0;
  }
}
