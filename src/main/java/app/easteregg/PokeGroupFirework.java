/*
 * Mutable poke payload read from JSON: a repeat count, a repeat delay and a list of untyped script
 * entries. equals compares all three fields, and hashCode mixes them with the multiply-by-31
 * scheme. Each of these methods returns a PatchProxy result first when one is supplied.
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PokeGroupFirework implements PokeGroup {
    @SerializedName("repeatCount")
    public int repeatCount;

    @SerializedName("repeatDelay")
    public long repeatDelay;

    /**
     * Null when not set; equals and hashCode treat null as a valid value.
     */
    @SerializedName("scripts")
    public List<Object> scripts;

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, PokeGroupFirework.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof PokeGroupFirework) {
                PokeGroupFirework that = (PokeGroupFirework) o;
                if (repeatCount == that.repeatCount && repeatDelay == that.repeatDelay
                        && Intrinsics.areEqual(scripts, that.scripts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, PokeGroupFirework.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        int result = repeatCount * 31;
        long repeatDelay = this.repeatDelay;
        List<Object> scripts = this.scripts;
        // repeatDelay is folded to an int by XORing its high and low 32 bits. Example: repeatCount
        // 2, repeatDelay 0 and null scripts give (62 + 0) * 31 + 0 = 1922.
        return (result + (int) (repeatDelay ^ repeatDelay >>> 32)) * 31 + (scripts != null ? scripts.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, PokeGroupFirework.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "PokeGroupFirework(repeatCount=" + repeatCount + ", repeatDelay=" + repeatDelay + ", scripts="
                + scripts + ")";
    }
}
