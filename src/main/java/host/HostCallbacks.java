package host;

/** Callbacks of the host of an ad view. */
public interface HostCallbacks {
}
