/*
 * Completion action for the loading-page stream: it clears ToggleLoadingPageHandler.loadingTask,
 * so the next toggle finds no live task and subscribes again.
 */
package yoda.bridge.ui;

import io.reactivex.functions.Action;

public final class ClearDisposableAction implements Action {
    public final ToggleLoadingPageHandler handler;

    public ClearDisposableAction(ToggleLoadingPageHandler handler2) {
        this.handler = handler2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.handler.loadingTask = null;
    }
}
