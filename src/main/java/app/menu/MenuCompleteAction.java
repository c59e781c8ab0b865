/*
 * Rx completion action that runs the presenter's menuInflateTask; that task must already be set on
 * the presenter when run is called.
 */
package app.menu;

import io.reactivex.functions.Action;

public final class MenuCompleteAction implements Action {
	public final SlidingPanelPresenter helper;

	@Override
	public final void run() {
		this.helper.menuInflateTask.run();
	}

	public MenuCompleteAction(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
