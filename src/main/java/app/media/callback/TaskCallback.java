/*
 * Receives a task's outcome as a success flag plus its TaskResult.
 */
package app.media.callback;

import result.TaskResult;

public interface TaskCallback {
    void onResult(boolean success, TaskResult taskResult);
}
