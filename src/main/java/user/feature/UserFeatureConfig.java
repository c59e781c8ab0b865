/*
 * Gson-mapped settings for the user feature provider: whether it is enabled and the request
 * interval in milliseconds, with value equality over both fields.
 */
package user.feature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class UserFeatureConfig {

    @SerializedName("enable")
    public boolean enable;
    @SerializedName("requestIntervalMs")
    public long requestIntervalMs;

    /**
     * Mask 3 sets both bits, so this form yields enable false and an interval of 86400000 ms. When
     * Gson creates the object through this constructor, keys missing from the JSON keep these
     * defaults.
     */
    public UserFeatureConfig() {
        this(false, 0L, 3, null);
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final long getRequestIntervalMs() {
        return this.requestIntervalMs;
    }

    // Bits of the mask mark omitted arguments; the default interval is one day
    public UserFeatureConfig(boolean z, long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this.enable = (i & 1) != 0 ? false : z;
        this.requestIntervalMs = (i & 2) != 0 ? 86400000L : j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserFeatureConfig) {
                UserFeatureConfig other = (UserFeatureConfig) obj;
                // Both fields must match. equals is not routed through PatchProxy, unlike hashCode
                // and toString.
                return this.enable == other.enable && this.requestIntervalMs == other.requestIntervalMs;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, UserFeatureConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int enableHash = this.enable ? 1 : 0;
        // The long interval is folded to an int by XOR of its high and low halves. For example,
        // enable true with 86400000 gives 31 + 86400000 = 86400031.
        return (enableHash * 31) + (int) (this.requestIntervalMs ^ (this.requestIntervalMs >>> 32));
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, UserFeatureConfig.class, "2");
        return apply != PatchProxyResult.class ? (String) apply : "UserFeatureConfig(enable=" + this.enable + ", requestIntervalMs=" + this.requestIntervalMs + ")";
    }
}
