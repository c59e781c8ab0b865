/*
 * Provides an RxJava Scheduler that runs work on the Android main thread through one Handler bound
 * to the main Looper. Both scheduleDirect and the workers from createWorker run a zero-delay task
 * inline when the caller is already on the main thread. Otherwise they wrap the task in a
 * ScheduledRunnable and post it as a delayed Message. Workers tag their messages with themselves,
 * so disposing a worker drops all of its pending tasks at once.
 */
package app.eventbus;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainThreadScheduler extends Scheduler {

    public static final Scheduler INSTANCE = new MainThreadScheduler();

    /**
     * Disposed once at class load, so a task that ran inline hands back a handle whose
     * isDisposed() is already true, and disposing it again does nothing.
     */
    public static final Disposable EMPTY_DISPOSABLE;
    static {
        EMPTY_DISPOSABLE =Disposables.empty();
        EMPTY_DISPOSABLE.dispose();
    }

    /**
     * Every worker created by this scheduler shares this handler, so all posted tasks are ordered
     * on the main Looper's single message queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Worker createWorker() {
        Object patchTuple1 = PatchProxy.apply(null, this, MainThreadScheduler.class, "2");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Worker)patchTuple1;
        }

        // Each call gives a new worker with its own disposed flag but the shared handler, so
        // disposing one worker leaves the others' tasks queued.
        return new MainThreadWorker(handler);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (PatchProxy.isSupport(MainThreadScheduler.class)) {
            Object patchTuple1 = PatchProxy.applyThreeRefs(run, delay, unit, this, MainThreadScheduler.class, "1");
            if (patchTuple1 != PatchProxyResult.class) {
                return (Disposable)patchTuple1;
            }
        }
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        // Already on the main thread with no delay: run inline.
        if (MainThreadChecker.isMainThread() && delay == 0L) {
            // The inline path skips RxJavaPlugins.onSchedule and the ScheduledRunnable error
            // catch, so an exception from run reaches the caller directly.
            run.run();
            return EMPTY_DISPOSABLE;
        }

        Handler scheduledHandler = handler;
        // The onSchedule hook may wrap or replace run, and it is applied before wrapping so that
        // the posted task is the hooked one.
        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(scheduledHandler, run);
        // Message.obtain with a Runnable makes it the message callback, so the Handler runs
        // scheduled itself; no obj token is set here, so only scheduled.dispose() can remove this
        // message.
        Message message = Message.obtain(scheduledHandler, scheduled);
        // The delay is converted to milliseconds, e.g. delay 2 with SECONDS posts the task 2000 ms
        // later; Handler treats a negative delay as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    public static final class MainThreadWorker extends Worker {
        public final Handler handler;
        /**
         * Volatile so that a dispose() on one thread is seen by schedule() running on another.
         */
        public volatile boolean disposed;

        public MainThreadWorker(Handler handler) {
            this.handler = handler;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (PatchProxy.isSupport(MainThreadWorker.class)) {
                Object patchTuple1 = PatchProxy.applyThreeRefs(run, delay, unit, this, MainThreadWorker.class, "1");
                if (patchTuple1 != PatchProxyResult.class) {
                    return (Disposable)patchTuple1;
                }
            }

            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // A disposed worker neither runs nor posts anything and returns a fresh
            // already-disposed handle.
            if (disposed) {
                return Disposables.disposed();
            }
            // Already on the main thread with no delay: run inline.
            if (MainThreadChecker.isMainThread() && delay == 0L) {
                run.run();
                return EMPTY_DISPOSABLE;
            }
            run = RxJavaPlugins.onSchedule(run);

            Handler handler = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Rechecks after posting: if dispose() ran between the first check and
            // sendMessageDelayed, its token removal may have missed this message, so the message
            // is removed here.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            if (PatchProxy.applyVoid(null, this, MainThreadWorker.class, "2")) {
                return;
            }

            disposed = true;
            // Removes every queued message whose obj is this worker, which covers all tasks posted
            // through schedule; tasks already running or run inline are unaffected.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Wraps a posted task so it can be cancelled through its Handler and so its exceptions go to
     * RxJavaPlugins.onError instead of crashing the looper.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            if (PatchProxy.applyVoid(null, this, ScheduledRunnable.class, "1")) {
                return;
            }

            try {
                runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            if (PatchProxy.applyVoid(null, this, ScheduledRunnable.class, "2")) {
                return;
            }

            // Only a message still in the queue is dropped; if run() has already started it
            // continues, and disposed becomes true either way.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
