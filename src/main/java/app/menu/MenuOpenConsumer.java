/*
 * Handles an open-menu request. It opens the pane when the click trigger is complete. Otherwise it
 * marks the trigger complete and subscribes MenuInitConsumer to stateSubject, so the pane opens
 * once inflation finishes.
 */
package app.menu;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class MenuOpenConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object ignore) {
		SlidingPanelPresenter helper = this.helper;
		if (helper.slidingLayout != null) {
			// If inflation already finished but the trigger is still open, it is completed here so
			// this click opens the pane directly.
			if (helper.stateSubject.hasComplete() && !helper.visibilitySubject.hasComplete()) {
				Log.info("MenuHelper", "first click after menu init complete, mark init trigger of click complete");
				helper.visibilitySubject.onComplete();
			}

			if (helper.visibilitySubject.hasComplete()) {
				Log.info("MenuHelper", "do openPanel");
				helper.slidingLayout.openPane();
			} else {
				Log.info("MenuHelper", "try open menu when not init");
				helper.visibilitySubject.onNext(Boolean.TRUE);
				helper.visibilitySubject.onComplete();
				helper.autoDispose(helper.stateSubject.subscribe(new MenuInitConsumer(helper)));
			}
		}

	}

	public MenuOpenConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
