/*
 * Identifies one bundle by id and version for an update request. label is transient, so Gson
 * neither writes nor reads it. The masked constructor swaps each argument whose bit is set for a
 * default (empty id, null version and label); the no-argument constructor uses mask 7.
 */
package app.bundle5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BundleItem {
  @SerializedName("bundleId")
  public final String bundleId;

  @SerializedName("version")
  public final Integer versionCode;

  public final transient String label;

  public final String getBundleId() {
    return bundleId;
  }

  public final Integer getVersionCode() {
    return versionCode;
  }

  public BundleItem(String bundleId, Integer versionCode, String label) {
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    this.bundleId = bundleId;
    this.versionCode = versionCode;
    this.label = label;
  }

  public BundleItem(String bundleId, Integer versionCode, String label, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? "" : bundleId, (mask & 2) != 0 ? null : versionCode, (mask & 4) != 0 ? null : label);
  }

  public BundleItem() {
    this(null, null, null, 7, null);
  }

}
