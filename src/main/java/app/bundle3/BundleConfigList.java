/*
 * Gson payload pairing bundle configs with a platform; toReportJson flattens its "configs" and
 * "platform" keys into the rollback report.
 */
package app.bundle3;

import com.kwai.kxb.PlatformType;

import java.util.List;

import bundleinfo.BundleInfo;

import com.google.gson.annotations.SerializedName;

public final class BundleConfigList {
  @SerializedName("configs")
  public final List<BundleInfo> configs;
  @SerializedName("platform")
  public final PlatformType platform;

  public BundleConfigList(List<BundleInfo> configs, PlatformType platform) {
    this.configs = configs;
    this.platform = platform;
  }
}
