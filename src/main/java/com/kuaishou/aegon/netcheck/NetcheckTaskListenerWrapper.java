/*
 * Hands a check task's outcome to a Handler: each callback posts a runnable that holds this
 * wrapper and the outcome, then returns at once.
 */
package com.kuaishou.aegon.netcheck;

import android.os.Handler;

import java.util.EnumSet;

import app.netcheck.NetcheckCallbackRunnable;
import app.netcheck.NetcheckResultRunnable;

/** Hands a check task's outcome to its listener on the given handler's thread. */
public class NetcheckTaskListenerWrapper implements NetcheckTaskListener {
    public final NetcheckTaskListener delegate;
    public final Handler handler;

    public NetcheckTaskListenerWrapper(NetcheckTaskListener delegate, Handler handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public void onResult(EnumSet types, String tag) {
        // Only posts the runnable; handler must be non-null.
        handler.post(new NetcheckResultRunnable(this, types, tag));
    }

    @Override
    public void onError(int taskId) {
        handler.post(new NetcheckCallbackRunnable(this, taskId));
    }
}
