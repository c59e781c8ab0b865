/*
 * Groups per-type jank summaries under one report type and duration for JSON output. Type and
 * duration are fixed at construction, while the summaries list starts empty and is filled in place
 * through getJankSummaries.
 */
package app.fluency.jank;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class JankReport {
    @SerializedName("jankSummaries")
    public final List<JankTypeSummary> jankSummaries = new ArrayList<>();
    @SerializedName("type")
    public final int type;
    @SerializedName("duration")
    public final long duration;

    public JankReport(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public final List<JankTypeSummary> getJankSummaries() {
        return this.jankSummaries;
    }
}
