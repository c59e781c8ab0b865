/*
 * Carries a package name, a request interval in milliseconds and a list of package names to
 * collect, mapped to JSON keys pkg, request_interval_ms and to_collect. The constructor sets
 * non-null defaults, and equals, hashCode and toString cover all three fields.
 */
package app.probe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class ControlData {
    @SerializedName("pkg")
    public String pkg;
    @SerializedName("request_interval_ms")
    public long requestIntervalInMs;
    @SerializedName("to_collect")
    public List<String> toCollectPkgList;

    /**
     * The defaults are zero, an empty list and an empty string, so a JSON document that lacks
     * these keys still leaves non-null values.
     */
    public ControlData() {
        this.requestIntervalInMs = 0L;
        this.toCollectPkgList = CollectionsKt.emptyList();
        this.pkg = "";
    }

    public final String getPkg() {
        return this.pkg;
    }

    public boolean equals(Object other) {
        boolean requestIntervalInMs;
        if (this != other) {
            if (other instanceof ControlData) {
                ControlData controlData = (ControlData) other;
                // Intrinsics.areEqual is null-safe, so two null lists or two null package names
                // count as equal.
                if (this.requestIntervalInMs == controlData.requestIntervalInMs && Intrinsics.areEqual(this.toCollectPkgList, controlData.toCollectPkgList) && Intrinsics.areEqual(this.pkg, controlData.pkg)) {
                    return true;
                }
            }
            requestIntervalInMs = false;
        } else {
            requestIntervalInMs = true;
        }
        return requestIntervalInMs;
    }

    public int hashCode() {
        // Folds the 64-bit interval into an int the way Long.hashCode does. For 5000 ms the high
        // bits are zero, so this gives 5000 * 31 = 155000, and the list and pkg hashes are then
        // mixed in with the same *31 steps.
        int intervalHash = ((int) (this.requestIntervalInMs ^ (this.requestIntervalInMs >>> 32))) * 31;
        int hashCode = 0;
        if (this.toCollectPkgList != null) {
            hashCode = this.toCollectPkgList.hashCode();
        }
        return ((intervalHash + hashCode) * 31) + (this.pkg != null ? this.pkg.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ControlData(requestIntervalInMs=");
        sb.append(this.requestIntervalInMs);
        sb.append(", toCollectPkgList=");
        sb.append(this.toCollectPkgList);
        sb.append(", pkg=");
        sb.append(this.pkg);
        sb.append(")");
        return sb.toString();
    }
}
