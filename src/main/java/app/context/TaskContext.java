package app.context;

import android.os.Handler;

/** What the data-stream nodes of one inference task share: the handler the task's callbacks run on. */
public class TaskContext {
    private final Handler handler;

    public TaskContext(Handler handler) {
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
