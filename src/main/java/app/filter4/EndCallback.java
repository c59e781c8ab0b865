package app.filter4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the action stages a filter runs at its end; each carries the default schedule.
 */
public abstract class EndCallback extends ScheduledFilter {
    public EndCallback(DefaultConstructorMarker marker) {
        super(marker);
    }
}
