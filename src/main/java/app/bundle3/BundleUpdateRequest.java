/*
 * Gson payload for the interface start and result events: bundle id, whether all bundles are
 * updated (true for an empty id), platform, and start and end times that are null on start events.
 */
package app.bundle3;

import com.kwai.kxb.PlatformType;

import com.google.gson.annotations.SerializedName;

public final class BundleUpdateRequest {
  @SerializedName("BundleId")
  public final String bundleId;
  @SerializedName("UpdateAll")
  public final boolean updateAll;
  @SerializedName("PlatformType")
  public final PlatformType platformType;
  @SerializedName("StartTime")
  public final Long startTime;
  @SerializedName("EndTime")
  public final Long endTime;

  public BundleUpdateRequest(String bundleId, boolean updateAll, PlatformType platformType, Long startTime,
      Long endTime) {
    this.bundleId = bundleId;
    this.updateAll = updateAll;
    this.platformType = platformType;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
