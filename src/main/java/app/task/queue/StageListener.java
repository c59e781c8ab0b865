/*
 * Callback that reports a staged type together with a long id.
 */
package app.task.queue;

public interface StageListener {
    void notifyStage(long id, AbstractStagedType type);
}
