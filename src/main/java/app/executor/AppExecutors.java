/*
 * Declares ordered background execution and main-thread posting, plus accessors for both
 * underlying executors.
 */
package app.executor;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface AppExecutors {

  void executeSerial(Runnable runnable);

  Executor getMainExecutor();

  void postToMain(Runnable runnable);

  SerialExecutor getSerialExecutor();
}
