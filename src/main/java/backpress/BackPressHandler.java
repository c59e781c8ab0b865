package backpress;

/**
 * Asked first when a web page goes back; returns true when it has handled the back press.
 */
public interface BackPressHandler {
    boolean handleBackPressed();
}
