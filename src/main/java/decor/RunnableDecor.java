package decor;

import app.talnelio.StageDecorators;
import app.talnelio.TraceStage;

/** Runs its task after each stage the trace ends. */
public class RunnableDecor extends StageDecorators.StageDecorator {
    private final Runnable task;

    public RunnableDecor(Runnable task) {
        this.task = task;
    }

    @Override
    public void onStageEnd(TraceStage stage) {
        task.run();
    }
}
