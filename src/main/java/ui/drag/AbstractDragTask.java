/*
 * Runnable base that holds a byte state, starting at 0, and an inner task.
 */
package ui.drag;

public abstract class AbstractDragTask implements Runnable {

    public byte state = 0;
    /**
     * The in-run task
     */
    public Runnable task;
}
