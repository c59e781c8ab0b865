package app.work;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The handle of a running work: it keeps the latest data and outcome and hands them to its
 * listeners. A listener that comes after the outcome is told it at once.
 */
public final class PluginTask<T> {

    public interface TaskListener<T> {
        default void onStart() {
        }

        default void onProgress(float progress) {
        }

        default void onSucceed(T result) {
        }

        default void onFailed(Exception e) {
        }
    }

    private final List<TaskListener<T>> listeners = new CopyOnWriteArrayList<>();
    private T data;
    private Exception error;
    private boolean finished;

    private PluginTask(T initData) {
        this.data = initData;
    }

    /** A task that has not finished yet and holds initData until a result replaces it. */
    public static <T> PluginTask<T> newInit(T initData) {
        return new PluginTask<>(initData);
    }

    public synchronized T getData() {
        return data;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public PluginTask<T> listen(TaskListener<T> listener) {
        boolean done;
        synchronized (this) {
            done = finished;
            if (!done) {
                listeners.add(listener);
            }
        }
        listener.onStart();
        if (done) {
            tell(listener);
        }
        return this;
    }

    public PluginTask<T> addListener(TaskListener<T> listener) {
        return listen(listener);
    }

    /** As listen, with the listener told its start and outcome together on executor once the task ends. */
    public PluginTask<T> addListener(Executor executor, TaskListener<T> listener) {
        return listen(new TaskListener<T>() {
            @Override
            public void onSucceed(T result) {
                executor.execute(() -> {
                    listener.onStart();
                    listener.onSucceed(result);
                });
            }

            @Override
            public void onFailed(Exception e) {
                executor.execute(() -> {
                    listener.onStart();
                    listener.onFailed(e);
                });
            }
        });
    }

    /** As listen, with each call to the listener (start, progress, outcome) made on executor. */
    public PluginTask<T> listenOn(Executor executor, TaskListener<T> listener) {
        return listen(new TaskListener<T>() {
            @Override
            public void onStart() {
                executor.execute(listener::onStart);
            }

            @Override
            public void onProgress(float progress) {
                executor.execute(() -> listener.onProgress(progress));
            }

            @Override
            public void onSucceed(T result) {
                executor.execute(() -> listener.onSucceed(result));
            }

            @Override
            public void onFailed(Exception e) {
                executor.execute(() -> listener.onFailed(e));
            }
        });
    }

    /** Runs the listener's outcome on executor once the task ends, as addListener(executor, listener). */
    public PluginTask<T> execute(Executor executor, TaskListener<T> listener) {
        return addListener(executor, listener);
    }

    public void progress(int progress) {
        if (isFinished()) {
            return;
        }
        for (TaskListener<T> listener : listeners) {
            listener.onProgress(progress);
        }
    }

    public void onSuccess(T result) {
        finish(result, null);
    }

    public void onFailure(Exception e) {
        finish(null, e);
    }

    private void finish(T result, Exception e) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            if (e == null) {
                data = result;
            }
            error = e;
        }
        for (TaskListener<T> listener : listeners) {
            tell(listener);
        }
    }

    private void tell(TaskListener<T> listener) {
        if (error != null) {
            listener.onFailed(error);
        } else {
            listener.onSucceed(data);
        }
    }
}
