package go;

/**
 * Per-page performance info that the go/ runners hand to their actions; the memory-stats
 * observers fill it with UI tree and UI memory samples.
 */
public class PerfInfoHolder {
    /** The UI tree shape, set by MemoryStatsObservable. */
    public UiViewInfo uiViewInfo;
    /** The UI memory taken on pause, set by MemoryStatsUpdater. */
    public UiMemoryInfo uiMemoryInfo;
}
