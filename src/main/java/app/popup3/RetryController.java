package app.popup3;

import pop.PopBuilder;
import retry.RetryPolicy;

/**
 * Keeps per-key retry timers, the contexts bound to them and the attempt counts.
 */
public interface RetryController {

    /**
     * Schedule a retry task for a key with optional policy and context.
     */
    void schedule(String key,
                  RetryPolicy policy,
                  PopBuilder context);

    /**
     * Remove a specific task and its bound context by key.
     */
    void remove(String key);

    /**
     * Clear the bound context by key.
     */
    void clearBuilder(String key);

    /**
     * Discard the current task and its bound context.
     */
    void discard(String key);

    /**
     * Pause all scheduled tasks (foreground lost).
     */
    void onBackground();

    /**
     * Resume all scheduled tasks (foreground regained).
     */
    void onForeground();

    /**
     * Release resources and cancel all tasks.
     */
    void release();
}
