/*
 * Totals jank for one type. The type is fixed at construction; the total duration, the per-unit
 * duration and the start-time list are public, filled in by callers, and serialized under their
 * SerializedName keys.
 */
package app.fluency.jank;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class JankTypeSummary {
    @SerializedName("jankUnitDuration")
    public double jankUnitDuration;
    @SerializedName("type")
    public final int type;
    @SerializedName("totalDuration")
    public long totalDuration;
    @SerializedName("jankStartTimeList")
    public List<Long> jankStartTimeList;

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    public JankTypeSummary(int type) {
        this.type = type;
        this.jankStartTimeList = new ArrayList();
    }
}
