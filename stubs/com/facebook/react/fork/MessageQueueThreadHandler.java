package com.facebook.react.fork;

import android.os.Looper;

import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;

/**
 * Stands in for the message queue handler of Kwai's React Native fork: react-android's handler (which hands
 * exceptions of its messages to the exception handler) that also knows when its thread has finished, and
 * whose guarded post drops work that comes due after that.
 */
public class MessageQueueThreadHandler extends com.facebook.react.bridge.queue.MessageQueueThreadHandler {
    private volatile boolean isFinished;

    public MessageQueueThreadHandler(Looper looper, QueueThreadExceptionHandler exceptionHandler) {
        super(looper, exceptionHandler);
    }

    public void setIsFinished(boolean finished) {
        isFinished = finished;
    }

    public boolean guardPost(Runnable runnable) {
        return post(() -> {
            if (!isFinished) {
                runnable.run();
            }
        });
    }
}
