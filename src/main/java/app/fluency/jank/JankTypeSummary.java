package app.fluency.jank;

import java.util.ArrayList;
import java.util.List;

import xe.c_2;

/**
 * Per-type totals of jank; the start-time list begins empty.
 */
public final class JankTypeSummary {
    @c_2("jankUnitDuration")
    public double jankUnitDuration;
    @c_2("type")
    public final int type;
    @c_2("totalDuration")
    public long totalDuration;
    @c_2("jankStartTimeList")
    public List<Long> jankStartTimeList;

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    public JankTypeSummary(int type) {
        this.type = type;
        this.jankStartTimeList = new ArrayList();
    }
}
