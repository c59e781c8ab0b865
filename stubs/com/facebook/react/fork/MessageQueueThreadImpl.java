package com.facebook.react.fork;

import android.os.Looper;

import com.facebook.react.bridge.queue.MessageQueueThreadPerfStats;
import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;

/**
 * Stands in for the message queue thread of Kwai's React Native fork, whose fields and constructor are open
 * to subclasses (react-android's MessageQueueThreadImpl keeps them private): a named looper thread of a
 * module thread group, with its handler.
 */
public class MessageQueueThreadImpl {
    protected final String mName;
    protected final Looper mLooper;
    protected final MessageQueueThreadHandler mHandler;
    protected final int mGroupId;
    protected MessageQueueThreadPerfStats mPerfStats;
    protected volatile boolean mIsFinished;

    protected MessageQueueThreadImpl(String name, Looper looper, QueueThreadExceptionHandler exceptionHandler,
            MessageQueueThreadPerfStats perfStats, int groupId) {
        mName = name;
        mLooper = looper;
        mHandler = new MessageQueueThreadHandler(looper, exceptionHandler);
        mPerfStats = perfStats;
        mGroupId = groupId;
    }

    public void runOnQueue(Runnable runnable) {
        if (!mIsFinished) {
            mHandler.post(runnable);
        }
    }

    public boolean isOnThread() {
        return mLooper.getThread() == Thread.currentThread();
    }

    public void quitSynchronous() {
        mIsFinished = true;
        mLooper.quit();
    }

    public Looper getLooper() {
        return mLooper;
    }

    public String getName() {
        return mName;
    }
}
