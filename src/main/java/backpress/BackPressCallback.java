package backpress;

/**
 * Asked when a web page goes back with no history left; returns true when it has handled it.
 */
public interface BackPressCallback {
    boolean handleBackPressed();
}
