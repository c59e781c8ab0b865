/*
 * Front end for reporting log messages: each call is queued on an executor from ExecutorFactory,
 * and the work runs there against a VaderEngine. The constructor queues a task that builds the
 * VaderCore from the context, the PreferencesFactory, the LiveRepository and the config string,
 * and then stores its engine. Tasks queued by report, clearKey, flush and shouldLog all read that
 * engine field. shouldLog is the blocking path: it submits a dispatch task, waits on each future
 * the dispatch returns, and waits on that task itself. Every queued task is wrapped together with
 * the LiveRepository's logger.
 */
package com.kuaishou.android.vader;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.channel.PreferencesFactory;
import delivery.VaderEngine;
import providers.ServiceModule;
import providers.VaderBuilder;
import providers.VaderConfig;
import providers.VaderCore;
import repository.LiveRepository;
import tasks.CallableTask;
import tasks.ExecutorFactory;
import tasks.RunnableTask;

/** 此类为辅助类和入口，实现真正分发逻辑的为 {@link VaderEngine} */
public class VaderClient {

  public final ExecutorService executor;
  public final PreferencesFactory logger;
  /**
   * Null until the constructor's queued task has run on the executor; assigned there, not in the
   * constructor.
   */
  public VaderEngine engine;
  public final LiveRepository dispatcher;
  public VaderCore vaderCore;

  public VaderClient(
      final Context context,
      final LiveRepository dispatcher,
      final String config,
      final PreferencesFactory logger) {
    this.dispatcher = dispatcher;
    this.executor = ExecutorFactory.newExecutor("vader");
    this.logger = logger;

    executeAsync(
        new Runnable() {
          @Override
          public void run() {
            // A true result from applyVoidWithListener means a replacement already ran and this
            // body is skipped; onMethodExit closes the normal path.
            if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
              return;
            }

            vaderCore =
                VaderBuilder.builder()
                    .config(new VaderConfig(context, VaderClient.this.logger))
                    .module(new ServiceModule(dispatcher, config))
                    .build();
            engine = vaderCore.getEngine();
            PatchProxy.onMethodExit(getClass(), "1");
          }
        });
  }

  public void report(
      final MessageNano message, final Channel channel, final String configKey) {

    if (PatchProxy.applyVoidThreeRefsWithListener(
        message, channel, configKey, this, VaderClient.class, "1")) {
      return;
    }

    executeAsync(
        new Runnable() {
          @Override
          public void run() {
            if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
              return;
            }

            // Runs later on the executor; report itself returns at once, with no outcome.
            engine.report(message, channel, configKey);
            PatchProxy.onMethodExit(getClass(), "1");
          }
        });
    PatchProxy.onMethodExit(VaderClient.class, "1");
  }

  /**
   * 本方法是阻塞的，会等待分发结果。
   *
   * @param message 日志内容实例
   * @param channel 预期发送到的通道
   * @param configKey 配置的 key
   * @param timeoutMills 最长的等待时间（毫秒）
   * @param sync 是否同步
   * @return 所有分发都成功时返回 true
   */
  public boolean shouldLog(
      final MessageNano message,
      final Channel channel,
      final String configKey,
      final int timeoutMills,
      final boolean sync) {

    boolean support = PatchProxy.isSupport2(VaderClient.class, "2");
    boolean log = false;
    if (support) {
      Object proxyResult =
          PatchProxy.apply(
              new Object[] {message, channel, configKey, timeoutMills, sync},
              this,
              VaderClient.class,
              "2");
      if (proxyResult != PatchProxyResult.class) {
        return (Boolean) proxyResult;
      }
    }

    Callable<Boolean> callable =
        new Callable<Boolean>() {
          @Override
          public Boolean call() {

            Object proxyResult = PatchProxy.applyWithListener(null, this, getClass(), "1");
            if (proxyResult != PatchProxyResult.class) {
              return (Boolean) proxyResult;
            }

            // A null or empty future list counts as failure.
            List futureList = engine.dispatch(message, channel, configKey, sync);
            if (futureList != null && !futureList.isEmpty()) {
              boolean result = true;

              for (Future future : (List<Future>) futureList) {
                // Each future gets its own wait of up to timeoutMills, and a null future or a null
                // result fails the whole call. Because &= always evaluates its right side, every
                // future is still waited on, so 3 futures at 100 ms can wait about 300 ms.
                result &= future != null && awaitResult(future, timeoutMills) != null;
              }

              Boolean value = result;
              PatchProxy.onMethodExit(getClass(), "1");
              return value;
            } else {
              PatchProxy.onMethodExit(getClass(), "1");
              return Boolean.FALSE;
            }
          }
        };
    // The outer wait also uses timeoutMills, so it can run out while the inner waits continue; for
    // example, two 100 ms inner waits run inside one 100 ms outer wait. A timeout gives null,
    // which counts as false.
    Boolean result = awaitResult(submitTask(callable), timeoutMills);
    log = null != result && result;

    PatchProxy.onMethodExit(VaderClient.class, "2");
    return log;
  }

  public final <V> Future<V> submitTask(Callable<V> task) {

    Object result = PatchProxy.applyOneRefsWithListener(task, this, VaderClient.class, "9");
    if (result != PatchProxyResult.class) {
      return (Future) result;
    }

    // CallableTask wraps the task with the repository's logger before submission.
    Future future = executor.submit(new CallableTask(dispatcher.getLogger(), task));
    PatchProxy.onMethodExit(VaderClient.class, "9");
    return future;
  }

  public final void executeAsync(Runnable runnable) {

    if (PatchProxy.applyVoidOneRefsWithListener(runnable, this, VaderClient.class, "8")) {
      return;
    }
    executor.execute(new RunnableTask(dispatcher.getLogger(), runnable));
    PatchProxy.onMethodExit(VaderClient.class, "8");
  }

  /**
   * 在后台线程中清理某个 key。
   */
  public void clearKey(final String key) {

    if (PatchProxy.applyVoidOneRefsWithListener(key, this, VaderClient.class, "6")) {
      return;
    }
    executeAsync(
        new Runnable() {
          @Override
          public void run() {

            if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
              return;
            }
            // Runs later on the executor, so the key is not yet cleared when clearKey returns.
            engine.clearKey(key);
            PatchProxy.onMethodExit(getClass(), "1");
          }
        });
    PatchProxy.onMethodExit(VaderClient.class, "6");
  }

  public void flush() {
    if (PatchProxy.applyVoidWithListener(null, this, VaderClient.class, "5")) {
      return;
    }
    executeAsync(
        new Runnable() {
          @Override
          public void run() {
            if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
              return;
            }
            engine.flush();
            PatchProxy.onMethodExit(getClass(), "1");
          }
        });
    PatchProxy.onMethodExit(VaderClient.class, "5");
  }

  public <V> V awaitResult(Future<V> future, int extraTimeMills) {

    if (PatchProxy.isSupport2(VaderClient.class, "10")) {
      Object proxyResult =
          PatchProxy.applyTwoRefsWithListener(future, extraTimeMills, this, VaderClient.class, "10");
      if (proxyResult != PatchProxyResult.class) {
        return (V) proxyResult;
      }
    }

    V result;
    try {
      // Any failure of get, whether a timeout, an interruption or the task's own exception, is
      // logged and turned into null, so callers cannot tell it from a genuine null result.
      result = future.get((long) extraTimeMills, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      dispatcher.getLogger().onError(e);
      result = null;
    }
    PatchProxy.onMethodExit(VaderClient.class, "10");
    return result;
  }
}
