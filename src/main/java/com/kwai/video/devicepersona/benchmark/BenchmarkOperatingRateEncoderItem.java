/*
 * Adds supportOperatingRate, mapped by Gson under that key, to an encoder benchmark item. It
 * starts at -1 unless PatchProxy.applyVoid returns true.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public class BenchmarkOperatingRateEncoderItem extends BenchmarkEncoderItem {
  @SerializedName("supportOperatingRate")
  public int supportOperatingRate;

  public BenchmarkOperatingRateEncoderItem() {
    if (PatchProxy.applyVoid(this, BenchmarkOperatingRateEncoderItem.class, "1")) {
      return;
    }
    supportOperatingRate = -1;
  }
}
