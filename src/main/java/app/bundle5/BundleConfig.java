/*
 * Holds the bundle update response payload, filled by Gson from the serialized names: per-platform
 * lists of BundleInfo, a compat flag, and per-platform mismatch hints. The masked constructor
 * replaces each argument whose bit is set with a default, then rejects null maps. The no-argument
 * constructor passes mask 7, so every field takes its default.
 */
package app.bundle5;

import com.kwai.kxb.PlatformType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * bundle 更新接口返回
 */
public final class BundleConfig {

  @SerializedName("bundles")
  public final Map<PlatformType, List<BundleInfo>> bundles;

  @SerializedName("compat")
  public final boolean shouldHandleUpgrade;

  @SerializedName("mismatch_hints")
  public final Map<PlatformType, Map<String, Object>> mismatchHints;

  public final Map<PlatformType, List<BundleInfo>> getBundles() {
    return bundles;
  }

  public BundleConfig(Map bundles, boolean shouldHandleUpgrade, Map mismatchHints, int index, DefaultConstructorMarker defaultConstructorMarker) {
    if ((index & 1) != 0) {
      bundles = new EnumMap(PlatformType.class);
    }
    if ((index & 2) != 0) {
      // Bit 2 makes the compat flag default to true rather than false.
      shouldHandleUpgrade = true;
    }
    if ((index & 4) != 0) {
      mismatchHints = new EnumMap(PlatformType.class);
    }
    Intrinsics.checkNotNullParameter(bundles, "bundles");
    Intrinsics.checkNotNullParameter(mismatchHints, "mismatchHints");
    this.bundles = bundles;
    this.shouldHandleUpgrade = shouldHandleUpgrade;
    this.mismatchHints = mismatchHints;
  }

  public BundleConfig() {
    this(null, false, null, 7, null);
  }
}
