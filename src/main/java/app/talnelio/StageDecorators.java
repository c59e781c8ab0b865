package app.talnelio;

import androidx.lifecycle.LifecycleOwner;

/** Decorators of a page trace: they watch the page or the trace's stages and act on the trace through its listener. */
public final class StageDecorators {
    private StageDecorators() {
    }

    /** The trace as its decorators reach it. */
    public interface Listener {
        /** The page went away: the trace's open stages are dropped. */
        void onAbort();
    }

    public abstract static class StageDecorator {
        public Listener listener;

        /** Starts watching the trace's owner. */
        public void attach(LifecycleOwner owner) {
        }

        /** Told of each stage the trace ended. */
        public void onStageEnd(TraceStage stage) {
        }
    }
}
