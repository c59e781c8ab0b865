/*
 * Drives the sliding layout from a Boolean: true opens the pane and false closes it. Nothing
 * happens while the layout is null, and a null value fails on unboxing.
 */
package app.menu;

import io.reactivex.functions.Consumer;

public final class MenuPanelConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object it) {
		SlidingPanelPresenter helper = this.helper;
		Boolean open = (Boolean) it;
		if (helper.slidingLayout != null) {
			if (open) {
				helper.slidingLayout.openPane();
			} else {
				helper.slidingLayout.closePane();
			}
		}

	}

	public MenuPanelConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
