package go;

/**
 * Per-page performance info that the go/ runners hand to their actions; the memory-stats
 * observers (still left out) fill it with UI tree and UI memory samples.
 */
public class PerfInfoHolder {
}
