/*
 * Declares a deprecated callback contract for scheduling enter and exit runnables on an anchored
 * popup, each with its own delay in milliseconds.
 */
package app.callback7;

import app.popup6.AnchorPopup;

@Deprecated
public interface TransitionScheduler {

    void scheduleTransition(AnchorPopup popup,
                            Runnable onEnter,
                            Runnable onExit,
                            int enterDelayMs,
                            int exitDelayMs);
}
