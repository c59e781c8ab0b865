/*
 * Adds supportOperatingRate, mapped by Gson under that key, to a hardware encoder item. It starts
 * at -1 unless PatchProxy.applyVoid returns true.
 */
package com.kwai.video.devicepersona.hardware;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public class HardwareOperatingRateEncoderItem extends HardwareEncoderItem {

  @SerializedName("supportOperatingRate")
  public int supportOperatingRate;

  public HardwareOperatingRateEncoderItem() {
    if (PatchProxy.applyVoid(this, HardwareOperatingRateEncoderItem.class, "1")) {
      return;
    }
    supportOperatingRate = -1;
  }
}
