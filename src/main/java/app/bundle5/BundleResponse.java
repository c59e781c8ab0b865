/*
 * Wraps the update endpoint's reply: an integer result code and the BundleConfig payload, read
 * from the "result" and "data" keys. The constructor rejects null data, and the Companion holder
 * carries no members.
 */
package app.bundle5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * bundle 更新接口返回
 */
public final class BundleResponse {
  public static final Companion Companion = new Companion(null);

  @SerializedName("result")
  public final int result;

  @SerializedName("data")
  public final BundleConfig data;

  public final BundleConfig getData() {
    return data;
  }

  public BundleResponse(int result, BundleConfig data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.result = result;
    this.data = data;
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
