/*
 * Shared no-op RxJava completion action, passed as onComplete by the batch flush timer.
 */
package app.analytics;

import io.reactivex.functions.Action;

public final class EmptyCompletion
        implements Action {

    public static final EmptyCompletion INSTANCE = new EmptyCompletion();


    @Override
    public final void run() {
        return;
    }
}
