/*
 * RejectedExecutionException that carries a non-null Executor next to a non-null cause, exposed
 * through getExecutor.
 */
package com.kwai.performance.stability.crash.monitor.ui.detector;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class KRejectedExecutionException extends RejectedExecutionException {
  public final Executor executor;

  public final Executor getExecutor() {
    return this.executor;
  }

  public KRejectedExecutionException(Executor executor, Throwable cause) {
    super(cause);
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(cause, "cause");
    this.executor = executor;
  }
}
