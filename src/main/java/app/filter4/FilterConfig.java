package app.filter4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * When a filter runs: its schedule type ("once" by default), delay, run count and flags.
 */
public final class FilterConfig {
    public final String type;
    public final long delay;
    public final int count;
    public final boolean repeat;
    public final int priority;

    public FilterConfig(String type, long delay, int count, boolean repeat, int priority) {
        this.type = type;
        this.delay = delay;
        this.count = count;
        this.repeat = repeat;
        this.priority = priority;
    }

    // Kotlin default-argument form: bit 4 of mask gives priority its default 0.
    public FilterConfig(String type, long delay, int count, boolean repeat, int priority, int mask,
            DefaultConstructorMarker marker) {
        this(type, delay, count, repeat, (mask & 16) != 0 ? 0 : priority);
    }
}
