/*
 * Creates the RxJava schedulers used across the SDK once, at class load: the Android main thread
 * plus two separate pools, one for networking and one for other background work. Each pool is
 * built in the static block unless PatchProxy supplies a Scheduler, which it signals by returning
 * something other than the PatchProxyResult.class sentinel.
 */
package emotion.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import schedulers.RxSchedulers;
import threads.NamedThreadFactory;

public class ExecutorHolder {

    public static final Scheduler mainScheduler = AndroidSchedulers.mainThread();

    public static final Scheduler networkingScheduler;
    public static final Scheduler asyncScheduler;

    static {
        Object proxyResult = PatchProxy.apply(null, null, ExecutorHolder.class, "1");
        Scheduler scheduler;
        if (proxyResult != PatchProxyResult.class) {
            scheduler = (Scheduler) proxyResult;
        } else {
            // Two fixed threads over an unbounded queue: extra tasks wait instead of adding
            // threads, and the core-thread timeout lets both threads exit after one idle minute.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue(),
                    new NamedThreadFactory("networking-thread-emotionsdk"));
            executor.allowCoreThreadTimeOut(true);
            scheduler = RxSchedulers.from(executor);
        }
        networkingScheduler = scheduler;
        Object asyncProxyResult = PatchProxy.apply(null, null, ExecutorHolder.class, "2");
        Scheduler async;
        if (asyncProxyResult != PatchProxyResult.class) {
            async = (Scheduler) asyncProxyResult;
        } else {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue(),
                    new NamedThreadFactory("async-thread-emotionsdk"));
            executor.allowCoreThreadTimeOut(true);
            async = RxSchedulers.from(executor);
        }
        asyncScheduler = async;
    }
}
