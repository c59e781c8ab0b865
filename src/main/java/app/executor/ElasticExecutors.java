package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Named pools that grow with demand and let idle threads go. */
public final class ElasticExecutors {
  private ElasticExecutors() {}

  /** A pool of named threads; coreSize threads stay, the others end after a minute idle. */
  public static ExecutorService create(String name, int coreSize) {
    AtomicInteger count = new AtomicInteger();
    int core = Math.max(1, coreSize);
    ThreadPoolExecutor executor = new ThreadPoolExecutor(core, core, 60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), runnable -> {
          Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
          thread.setDaemon(true);
          return thread;
        });
    executor.allowCoreThreadTimeOut(coreSize == 0);
    return executor;
  }
}
