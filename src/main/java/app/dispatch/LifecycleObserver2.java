/*
 * Adds no members; implementers receive the four Lifecycle2 callbacks through it.
 */
package app.dispatch;

public interface LifecycleObserver2 extends Lifecycle2 {
}
