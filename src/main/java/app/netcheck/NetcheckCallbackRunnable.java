/*
 * Runnable that reports a failed network check task by calling onError with the captured task id
 * on the wrapper's delegate when run.
 */
package app.netcheck;

import com.kuaishou.aegon.netcheck.NetcheckTaskListenerWrapper;

public final class NetcheckCallbackRunnable implements Runnable {

    public final NetcheckTaskListenerWrapper listener;
    /**
     * Passed unchanged to onError.
     */
    public final int taskId;

    public NetcheckCallbackRunnable(NetcheckTaskListenerWrapper listener, int taskId) {
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        listener.delegate.onError(taskId);
    }
}
