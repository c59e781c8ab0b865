/*
 * A do-nothing Rx Action, shared through INSTANCE, for callbacks that need no work.
 */
package app.analytics;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
