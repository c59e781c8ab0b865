/*
 * Decides whether work identified by id and class name may run, and whether a start time is due.
 */
package support;

public interface Throttle {
    boolean shouldRun(long id, String clazz, boolean send);
    boolean isDue(long startTime);
}
