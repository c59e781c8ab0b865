/*
 * Handle that a Subscriber uses to cancel or to request a count of values.
 */
package app.reactive;

public interface Subscription {
    void cancel();

    void request(long count);
}
