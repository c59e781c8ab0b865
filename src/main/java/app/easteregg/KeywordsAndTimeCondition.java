/*
 * Trigger condition read from JSON that pairs a keyword set with start and end time values.
 * Equality covers all three fields, and hashCode folds them with the multiply-by-31 scheme. Each
 * method lets PatchProxy answer first and uses its own logic only when PatchProxyResult.class is
 * returned.
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class KeywordsAndTimeCondition implements PokeCondition {

    /**
     * May be null if never set, and equals and hashCode both allow for that.
     */
    @SerializedName("keywords")
    public Set<String> keywords;

    @SerializedName("startTime")
    public long startTime;

    @SerializedName("endTime")
    public long endTime;

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, KeywordsAndTimeCondition.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof KeywordsAndTimeCondition) {
                KeywordsAndTimeCondition that = (KeywordsAndTimeCondition) o;
                if (Intrinsics.areEqual(keywords, that.keywords) && startTime == that.startTime
                        && endTime == that.endTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, KeywordsAndTimeCondition.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        Set<String> keywords = this.keywords;
        int result = (keywords != null ? keywords.hashCode() : 0) * 31;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // Each long is folded to an int by XORing its high 32 bits into its low ones. Example:
        // keywords null, startTime 0 and endTime 1 give (0 + 0) * 31 + 1 = 1.
        return (result + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime ^ endTime >>> 32);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, KeywordsAndTimeCondition.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // The printed label differs from the class name, so logs show
        // ConditionConfigKeywordsAndTime.
        return "ConditionConfigKeywordsAndTime(keywords=" + keywords + ", startTime=" + startTime + ", endTime="
                + endTime + ")";
    }
}
