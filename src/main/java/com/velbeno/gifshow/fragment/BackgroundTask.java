package com.velbeno.gifshow.fragment;

import android.app.Activity;
import android.os.AsyncTask;

import com.velbeno.utility.Log;

import java.lang.ref.WeakReference;

/**
 * Work run off the main thread for an activity: runInBackground on a worker, then on the main
 * thread onTaskSuccess with its result, or onTaskCancelled when the task was cancelled, failed
 * (setError) or its activity has gone.
 */
public abstract class BackgroundTask<Params, Result> {
    private static final String TAG = "BackgroundTask";

    private final WeakReference<Activity> activityRef;
    private volatile Throwable error;

    private final AsyncTask<Params, Void, Result> task = new AsyncTask<Params, Void, Result>() {
        @Override
        protected Result doInBackground(Params... params) {
            return runInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            Activity activity = activityRef.get();
            if (error != null || activity == null || activity.isFinishing()) {
                if (error != null) {
                    Log.e(TAG, String.valueOf(error.getMessage()), error);
                }
                onTaskCancelled(result);
                return;
            }
            onTaskSuccess(result);
        }

        @Override
        protected void onCancelled(Result result) {
            onTaskCancelled(result);
        }
    };

    public BackgroundTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public abstract Result runInBackground(Params... params);

    public void onTaskSuccess(Result result) {
    }

    public void onTaskCancelled(Result result) {
    }

    /** Marks the work as failed; the task then ends through onTaskCancelled. */
    public void setError(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    @SafeVarargs
    public final BackgroundTask<Params, Result> start(Params... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return this;
    }

    public boolean cancel() {
        return task.cancel(true);
    }
}
