/*
 * Runs native module work on a looper thread that several queue instances with the same group id
 * can share. runOnQueue posts runnables to the handler until quitSynchronous marks the queue
 * finished; after that they are dropped with a warning. quitSynchronous then calls
 * killThreadSynchronous, directly or through AsyncTask when it is called on the looper thread
 * itself. killThreadSynchronous runs at most once per instance: it locks and unrefs the group in
 * SharedResourceAllocator, quits and joins the looper only when that returns zero, and always
 * unlocks the group afterwards.
 */
package com.facebook.react.bridge.queue;

import android.os.AsyncTask;
import android.os.Looper;

import annotations.MarkerAnnotation;

import com.facebook.react.fork.JavaScriptExecutor;
import com.facebook.react.fork.MessageQueueThreadImpl;
import com.facebook.react.bridge.SharedResourceAllocator;
import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.ReactLogger;

import monitor.MonitorSwitch;

@MarkerAnnotation
public class NativeModuleMessageQueueThreadImpl extends MessageQueueThreadImpl {
  /**
   * Set by the first killThreadSynchronous call, so later calls on this instance return at once.
   */
  public AtomicBoolean mHasKilled = new AtomicBoolean(false);
  public static int mNativeModuleGroupId = 0;
  /**
   * Executor type given at construction; the three-argument constructor passes UNKNOWN.
   */
  public final JavaScriptExecutor.Type mType;

  /**
   * Runs killThreadSynchronous on AsyncTask's executor so the caller does not block on the join.
   */
  private void killThreadAsynchronously() {
      AsyncTask.execute(this::killThreadSynchronous);
  }
  public final void killThreadSynchronous() {
    // When PatchProxy reports it handled the call (true), the body is skipped; quitSynchronous and
    // runOnQueue open with the same guard under their own keys.
    if (PatchProxy.applyVoid(null, this, NativeModuleMessageQueueThreadImpl.class, "3")) {
      return;
    }
    if (mHasKilled.getAndSet(true)) return;

    // The looper thread is only stopped once the last user of the shared module thread releases it.
    if (SharedResourceAllocator.getInstance().lockAndUnrefModuleThread(mGroupId) == 0) {
      try {
        try {
          ReactLogger.log("ReactNativeDestroy", this + ":" + getName() + " " + "thread join looper " + mLooper);
          mLooper.quit();
          mLooper.getThread().join();
        } catch (InterruptedException e) {
          // The interrupt is rethrown as an unchecked exception, and the outer catch still unlocks
          // the group before it propagates.
          throw new RuntimeException("Got interrupted waiting to join thread " + mName);
        }
      } catch (Throwable e) {
        // This unlock and the one at the end cover the two exits, so the group is unlocked exactly
        // once whether the join succeeds or throws.
        SharedResourceAllocator.getInstance().unlockReleasedModuleThread(mGroupId);
        throw e;
      }
    }
      SharedResourceAllocator.getInstance().unlockReleasedModuleThread(mGroupId);

  }

  public NativeModuleMessageQueueThreadImpl(
          String name,
          Looper looper,
          QueueThreadExceptionHandler exceptionHandler
  ) {
    // Defaults: no perf stats, group 0, executor type UNKNOWN.
    this(name, looper, exceptionHandler, null, 0, JavaScriptExecutor.Type.UNKNOWN);
  }

  public NativeModuleMessageQueueThreadImpl(
          String name,
          Looper looper,
          QueueThreadExceptionHandler exceptionHandler,
          MessageQueueThreadPerfStats perfStats,
          int groupId,
          JavaScriptExecutor.Type type
  ) {
    super(name, looper, exceptionHandler, perfStats, groupId);
    mType = type;
  }

  @Override
  public void quitSynchronous() {
    if (PatchProxy.applyVoid(null, this, NativeModuleMessageQueueThreadImpl.class, "2")) {
      return;
    }
    if (!mIsFinished) {
      // The monitor count is lowered only on the first quit of this instance and only while it is
      // the group's sole remaining user (shared count 1).
      if (SharedResourceAllocator.getInstance().getModuleThreadSharedCount(mGroupId) == 1) {
        ReactThreadMonitor.decrease(getName());
      }
    }
    // Setting finished before the kill makes runOnQueue drop any runnable posted from now on.
    mIsFinished = true;
    mHandler.setIsFinished(true);
    ReactLogger.log("ReactNativeDestroy", this + ":" + getName() + " " + "thread quit looper " + mLooper);
    // Joining from the looper thread itself would wait forever, so on that thread the kill is
    // handed to a background executor.
    if (mLooper.getThread() != Thread.currentThread()) {
      killThreadSynchronous();
    } else {
      killThreadAsynchronously();
    }
  }
@MarkerAnnotation
  @Override
  public void runOnQueue(Runnable runnable) {
    if (PatchProxy.applyVoidOneRefs(runnable, this, NativeModuleMessageQueueThreadImpl.class, "1")) {
      return;
    }
    if (mIsFinished) {
      ReactLogger.warn("ReactNative", "Tried to enqueue runnable on already finished thread: '" + getName() + "... dropping Runnable.");
      return;
    }

    // MonitorSwitch.guardPostEnabled picks guardPost over a plain post for each runnable.
    if (MonitorSwitch.guardPostEnabled) {
      mHandler.guardPost(runnable);
    } else {
      mHandler.post(runnable);
    }
  }
}
