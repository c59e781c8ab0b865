package app.work;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A plugin install or load that ends once, with a result or an error, told to its listeners. */
public class PluginTask<T> {

    /** Told about a task on the executor it was added with. */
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

    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public PluginTask<T> addListener(Executor executor, TaskListener<T> listener) {
        Runnable tell = () -> {
            listener.onStart();
            if (error != null) {
                listener.onFailed(error);
            } else {
                listener.onSucceed(result);
            }
        };
        synchronized (this) {
            if (!done) {
                pending.add(() -> executor.execute(tell));
                return this;
            }
        }
        executor.execute(tell);
        return this;
    }

    public void succeed(T value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            error = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
