package yoda.bridge.ui;

import de3.a_2;

/**
 * Completion action that clears the handler's task reference so the next toggle starts a new task.
 */
public final class ClearDisposableAction implements a_2 {
    public final ToggleLoadingPageHandler handler;

    public ClearDisposableAction(ToggleLoadingPageHandler handler2) {
        this.handler = handler2;
    }

    @Override // de3.a_2
    public final void run() {
        this.handler.loadingTask = null;
    }
}
