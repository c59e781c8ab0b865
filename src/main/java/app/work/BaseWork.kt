package app.work

/**
 * A unit of background work: doWork computes the result, suspending while it waits.
 */
abstract class BaseWork<T> {

    abstract suspend fun doWork(): T
}
