package perf;

/** Receives performance measurements while it is enabled. */
public interface PerfListener {
    boolean isEnabled();

    void onPerfEvent(PerfEvent event);
}
