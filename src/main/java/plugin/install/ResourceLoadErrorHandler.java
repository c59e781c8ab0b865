/*
 * Handles resource load errors without blocking the reporting thread. onError hands the exception
 * to a thread pool task, which logs a "dva_resources_load_failed" event of type 0 with the full
 * stack trace as text.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;

import dvaresource.LoadErrorListener;

import app.metrics2.EventReporter;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import threads.ThreadPools;

public final class ResourceLoadErrorHandler implements LoadErrorListener {

    /**
     * Holds one exception until the pool runs it; any failure while formatting the stack trace or
     * logging is swallowed.
     */
    public static final class LoadFailedReporter implements Runnable {
        public final Exception exception;

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(null, this, LoadFailedReporter.class, "1")) {
                return;
            }
            try {
                EventReporter.logEventWithType("dva_resources_load_failed", ExceptionsKt.stackTraceToString(this.exception), 0);
            } catch (Throwable ignored) {
            }
        }

        public LoadFailedReporter(Exception exception) {
            this.exception = exception;
        }
    }

    @Override
    public void onError(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, ResourceLoadErrorHandler.class, "1")) {
            return;
        }
        // A null exception is rejected here, before anything is queued.
        Intrinsics.checkNotNullParameter(exception, "err");
        // Reporting happens later on a pool thread, so onError returns at once.
        ThreadPools.execute(new LoadFailedReporter(exception));
    }
}
