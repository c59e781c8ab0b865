package app.fluency.jank;

import java.util.ArrayList;
import java.util.List;

import xe.c_2;

/**
 * Serialized jank report; the list starts empty and stays the same instance, with entries added in
 * place.
 */
public final class JankReport {
    @c_2("jankSummaries")
    public final List<JankTypeSummary> jankSummaries = new ArrayList<>();
    @c_2("type")
    public final int type;
    @c_2("duration")
    public final long duration;

    public JankReport(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public final List<JankTypeSummary> getJankSummaries() {
        return this.jankSummaries;
    }
}
