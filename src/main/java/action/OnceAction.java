/*
 * Action whose execute body runs at most once for each instance, however many times or from
 * however many threads execute is called.
 */
package action;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只执行一次的 Action
 *
 */
public abstract class OnceAction implements Action {

    public final AtomicBoolean executed = new AtomicBoolean(false);

    @Override
    public final void execute() {
        // getAndSet flips the flag atomically, so exactly one caller sees false and runs
        // onExecute.
        if (!executed.getAndSet(true)) {
            onExecute();
        }
    }

    public abstract void onExecute();
}
