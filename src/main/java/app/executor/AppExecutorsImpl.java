/*
 * Wraps a caller-supplied executor in a SerialExecutor for ordered background work, and sends
 * main-thread work through a Handler bound to the main Looper. The Executor returned by
 * getMainExecutor forwards each command to postToMain, so both paths reach the same Handler queue.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class AppExecutorsImpl implements AppExecutors {

  public final SerialExecutor serialExecutor;
  public final Handler mainHandler;
  public final Executor mainExecutor;

  public AppExecutorsImpl(@NonNull Executor executor) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    // Adapts the Handler to the Executor interface, so code that expects an Executor still runs
    // its commands on the main thread.
    this.mainExecutor = new Executor() {
      @Override
      public void execute(@NonNull Runnable command) {
        AppExecutorsImpl.this.postToMain(command);
      }
    };
    // Tasks passed to executeSerial run one after another on the supplied executor, in submission
    // order.
    this.serialExecutor = new SerialExecutor(executor);
  }

  @Override
  public void executeSerial(Runnable runnable) {
    this.serialExecutor.execute(runnable);
  }

  @Override
  public Executor getMainExecutor() {
    return this.mainExecutor;
  }

  @Override
  public void postToMain(Runnable runnable) {
    mainHandler.post(runnable);
  }

  @NonNull
  @Override
  public SerialExecutor getSerialExecutor() {
    return this.serialExecutor;
  }
}
