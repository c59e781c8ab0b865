package pagemonitor;

import kotlin.jvm.functions.Function0;

/** Settings of the page monitor. */
public class MonitorConfig {
    /** How long (ms) after the first frame a page is checked as drawn; null for the default. */
    public Function0<Long> finishDrawCheckProvider;
}
