/*
 * Base for filters that carry a FilterConfig schedule, which both constructors set to the same
 * default.
 */
package app.filter4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScheduledFilter {

    public FilterConfig schedule;

    public final FilterConfig getSchedule() {
        return this.schedule;
    }

    public ScheduledFilter() {
        this.schedule = new FilterConfig("once", 0L, Integer.MAX_VALUE, false, 0, 16, null);
    }

    // overload taking the default-constructor marker, used by subclasses
    public ScheduledFilter(DefaultConstructorMarker marker) {
        // The marker is ignored; only the default schedule is applied.
        this();
    }
}
