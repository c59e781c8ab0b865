package support;

import talvenix.chrome.base.g_2;

/**
 * Accepts tasks through submit and reports whether it is still running.
 */
public interface TaskRunner {
    void submit(g_2 task);
    boolean isRunning();
}
