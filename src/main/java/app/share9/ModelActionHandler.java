/*
 * Handles an action on a model, given the activity provider and binding.
 */
package app.share9;

public interface ModelActionHandler<MODEL> {

    void handle(ActivityProvider activityProvider, MODEL model, ActionBinding actionBinding);
}
