/*
 * Reacts to the menu state emission by posting an OpenPaneRunnable to the sliding layout,
 * deferring the open to the view's message queue.
 */
package app.menu;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class MenuInitConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object it) {
		SlidingPanelPresenter helper = this.helper;
		Log.info("MenuHelper", "after init, complete before click");
		helper.slidingLayout.post(new OpenPaneRunnable(helper));
	}

	public MenuInitConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
