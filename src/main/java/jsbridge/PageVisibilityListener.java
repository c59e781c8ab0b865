/*
 * Listener that reports whether back is handled and receives pause and resume events.
 */
package jsbridge;

public interface PageVisibilityListener {
    boolean isBackHandled();

    void onPauseEvent(boolean userLeaveHint);

    void onResumeEvent(boolean userLeaveHint);
}
