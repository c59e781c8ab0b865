package scheduler;

import java.util.concurrent.Callable;

/** A task with a result, submitted to a TaskExecutor. */
public interface LabeledCallable<T> extends Callable<T> {
}
