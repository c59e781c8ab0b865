/*
 * Event bus with a lifecycle: start begins it and isRunning reports its state.
 */
package app.event.bus;

public interface ManagedEventBus extends EventBus {
    boolean isRunning();

    void start();
}
