/*
 * Update request body: a BundleUpdate per platform plus the requestMode and version integers. The
 * constructor rejects a null data map. version and data carry no SerializedName, so Gson uses
 * their field names.
 */
package app.bundle5;

import com.kwai.kxb.PlatformType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * bundle 更新请求
 */
public final class BundleRequest {
  @SerializedName("requestMode")
  public final int requestMode;

  public final int version;

  public final Map<PlatformType, BundleUpdate> data;

  public final Map<PlatformType, BundleUpdate> getData() {
    return data;
  }

  public BundleRequest(Map<PlatformType, BundleUpdate> data, int requestMode, int version) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
    this.requestMode = requestMode;
    this.version = version;
  }
}
