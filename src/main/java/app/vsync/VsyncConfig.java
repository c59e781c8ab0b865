/*
 * Mutable holder of a time threshold and a count threshold, with equals and hashCode based on both
 * fields. toString and hashCode first ask PatchProxy for a result and use it when it is not the
 * PatchProxyResult.class sentinel.
 */
package app.vsync;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class VsyncConfig {

    public long vsyncTimeThreshold;
    public int vsyncCountThreshold;

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, VsyncConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "Config(vsyncTimeThreshold=" + this.vsyncTimeThreshold + ", vsyncCountThreshold=" + this.vsyncCountThreshold + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VsyncConfig)
                    && this.vsyncTimeThreshold == ((VsyncConfig) obj).vsyncTimeThreshold
                    && this.vsyncCountThreshold == ((VsyncConfig) obj).vsyncCountThreshold;

        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, VsyncConfig.class, "3");
        // For example, time 16 and count 3 give 16 * 31 + 3 = 499, so equal fields give equal
        // hashes.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() :
                (Long.valueOf(this.vsyncTimeThreshold).hashCode() * 31 + this.vsyncCountThreshold);
    }
}
