package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;

import mf.c_2;

public class BenchmarkOperatingDecoderResultItem extends BenchmarkDecoderResultItemV2 {
  @c_2("supportOperatingRate")
  public int supportOperatingRate;

  @c_2("multiDecoderSpeed")
  public double multiDecoderSpeed;

  @c_2("maxPixelsPerSeconds")
  public long maxPixelsPerSeconds;

  @c_2("systemPixelsPerSeconds")
  public long systemPixelsPerSeconds;

  public BenchmarkOperatingDecoderResultItem() {
    if (PatchProxy.applyVoid(this, BenchmarkOperatingDecoderResultItem.class, "1")) {
      return;
    }
    // Starts at -1 rather than 0, so an unset value can be told from a stored 0. The speed fields
    // default to 0.
    supportOperatingRate = -1;
    multiDecoderSpeed = 0;
    maxPixelsPerSeconds = 0;
    systemPixelsPerSeconds = 0;
  }
}
