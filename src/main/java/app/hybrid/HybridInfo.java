/*
 * Base Gson-mapped record of a package id and version. The no-argument constructor leaves the id
 * empty and the version zero.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

public class HybridInfo {
    @SerializedName("hyId")
    @JvmField
    public String hyId = "";
    @SerializedName("version")
    @JvmField
    public int version;

    public HybridInfo() {
    }

    public HybridInfo(String hyId, int version) {
        // A null hyId throws Kotlin's null-parameter exception before any field is set.
        Intrinsics.checkNotNullParameter(hyId, "hyId");
        this.hyId = hyId;
        this.version = version;
    }
}
