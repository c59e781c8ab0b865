package devicedetect;

/** Listener that the device detection bridge is given; its callers only hand it on. */
public interface DetectListener {
}
