/*
 * Combines a Subscriber of T with a Publisher of R, taking in one kind of value and emitting
 * another.
 */
package app.reactive;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
