/*
 * Download thresholds read by Gson under the SerializedName keys: a package size in KB and a patch
 * rate, plus two on/off flags. The getters turn the size into bytes and box both thresholds for
 * callers. Equality and hash use only the size and the rate, so two configs that differ only in
 * enabled or alwaysIncrementUpdate compare equal and hash alike.
 */
package app.plugin.download;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class IncrementDownloadConfig {

    @SerializedName("origin_size_in_kb")
    public final long originSizeInKB;

    @SerializedName("patch_rate")
    public final float patchRate;

    /** Whether increment downloads are on. */
    @SerializedName("enable")
    public boolean enabled;

    /** Without a worthwhile patch, finish without downloading the full package (the file in place is used). */
    @SerializedName("always_increment_update")
    public boolean alwaysIncrementUpdate;

    public final boolean isEnabled() {
        return enabled;
    }

    /** The smallest patch (bytes) worth the increment path: originSizeInKB in bytes. */
    public final Long getFileLengthThreshold() {
        // The multiplication is in long arithmetic: 2048 KB gives 2048 * 1024 = 2097152 bytes.
        return originSizeInKB * 1024;
    }

    /** The patch must be smaller than this share of the full package: patchRate. */
    public final Float getFileDiffRatioThreshold() {
        return patchRate;
    }

    public final long getOriginSizeInKB() {
        return this.originSizeInKB;
    }

    public final float getPatchRate() {
        return this.patchRate;
    }

    public IncrementDownloadConfig(long originSizeInKB, float patchRate) {
        this.originSizeInKB = originSizeInKB;
        this.patchRate = patchRate;
    }

    @Override
    public boolean equals(Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, IncrementDownloadConfig.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (other instanceof IncrementDownloadConfig) {
            IncrementDownloadConfig incrementDownloadConfig = (IncrementDownloadConfig) other;
            // Float.compare rather than ==, so two NaN rates count as equal while 0.0f and -0.0f
            // do not.
            if (this.originSizeInKB == incrementDownloadConfig.originSizeInKB && Float.compare(this.patchRate, incrementDownloadConfig.patchRate) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, IncrementDownloadConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        long size = this.originSizeInKB;
        int floatToIntBits = Float.floatToIntBits(this.patchRate);
        // Folds the long's high and low halves, times 31, then adds the float's bits: size 1 and
        // rate 0.5f give 1 * 31 + 1056964608 = 1056964639.
        return (((int) (size ^ (size >>> 32))) * 31) + floatToIntBits;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, IncrementDownloadConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "IncrementDownloadConfig(originSizeInKB=" + this.originSizeInKB + ", patchRate=" + this.patchRate + ")";
    }
}
