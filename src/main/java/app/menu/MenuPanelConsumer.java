package app.menu;

import io.reactivex.functions.Consumer;

/**
 * Opens or closes the pane from a boolean; does nothing with no layout.
 */
public final class MenuPanelConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object it) {
		SlidingPanelPresenter helper = this.helper;
		Boolean open = (Boolean) it;
		if (helper.slidingPaneLayout != null) {
			if (open) {
				helper.slidingPaneLayout.a();
			} else {
				helper.slidingPaneLayout.closePane();
			}
		}

	}

	public MenuPanelConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
