package gesture;

/** How a page answers the back gesture. */
public interface BackGestureConfig {
    int getMode();
}
