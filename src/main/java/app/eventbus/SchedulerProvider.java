/*
 * Defines the contract for handing out the RxJava schedulers used for computation, new-thread,
 * single and io work.
 */
package app.eventbus;

import io.reactivex.Scheduler;

/**
 * Provides schedulers.
 */

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler newThread();

    Scheduler single();

    Scheduler io();

}
