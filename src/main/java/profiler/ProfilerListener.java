package profiler;

/** Listener of bridge call profiles that a bridge config may carry. */
public interface ProfilerListener {
}
