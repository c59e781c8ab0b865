/*
 * Per-platform part of an update request: the BundleItem list to check and an updateAll flag, sent
 * as "bundles" and "updateAll".
 */
package app.bundle5;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * bundle 更新项
 */
public final class BundleUpdate {

  @SerializedName("bundles")
  public final List<BundleItem> bundles;

  @SerializedName("updateAll")
  public final boolean updateAll;

  public final List<BundleItem> getBundles() {
    return bundles;
  }

  public BundleUpdate(boolean updateAll, List<BundleItem> bundles) {
    this.updateAll = updateAll;
    this.bundles = bundles;
  }
}
