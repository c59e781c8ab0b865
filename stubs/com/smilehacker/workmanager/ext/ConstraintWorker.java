package com.smilehacker.workmanager.ext;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import workconstraint.Constraint;

/**
 * Stand-in for the WorkManager constraint extension (com.smilehacker.workmanager.ext, not served by the
 * registry): a worker that runs its doWork only while each of its constraints has the value it asks for, and is
 * retried later otherwise.
 */
public abstract class ConstraintWorker extends ListenableWorker {

    protected ConstraintWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    /** The work; answers a Result, or finishes later through the continuation. */
    public abstract Object doWork(Continuation<? super Result> completion);

    /** The constraint controllers and the value each must have for the work to run. */
    public abstract Map<Class<? extends Constraint<?>>, ?> getConstraints();

    /** Whether every constraint has its value now. */
    public boolean constraintsMet() {
        for (Map.Entry<Class<? extends Constraint<?>>, ?> entry : getConstraints().entrySet()) {
            Object current;
            try {
                current = entry.getKey().getDeclaredConstructor().newInstance().current(getApplicationContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create constraint " + entry.getKey().getName(), e);
            }
            if (!entry.getValue().equals(current)) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        if (!constraintsMet()) {
            future.set(Result.retry());
            return future;
        }
        try {
            Object result = doWork(new Continuation<Result>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object value) {
                    if (value instanceof Result) {
                        future.set((Result) value);
                    } else {
                        future.set(Result.failure());
                    }
                }
            });
            if (result instanceof Result) {
                future.set((Result) result);
            }
        } catch (Throwable e) {
            future.setException(e);
        }
        return future;
    }
}
