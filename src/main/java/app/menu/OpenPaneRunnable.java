/*
 * Opens the presenter's sliding pane when run and does nothing if the layout is null;
 * MenuInitConsumer posts it to the layout.
 */
package app.menu;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class OpenPaneRunnable implements Runnable {
	public final SlidingPanelPresenter helper;

	public OpenPaneRunnable(SlidingPanelPresenter helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		SlidingPanelPresenter helper = this.helper;
		SlidingPaneLayout layout = helper.slidingLayout;
		if (layout != null) {
			layout.openPane();
		}

	}
}
