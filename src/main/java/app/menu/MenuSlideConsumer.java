/*
 * Applies a MenuConfig to the sliding layout, then pushes the layout's resulting slide-enabled
 * state into the activity's SlidingPanelViewModel.
 */
package app.menu;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class MenuSlideConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object it) {
		SlidingPanelPresenter helper = this.helper;
		MenuConfig config = (MenuConfig)it;
		androidx.slidingpanelayout.widget.SlidingPaneContainer layout = helper.slidingLayout;
		if (layout != null) {
			layout.setSlideEnabled(config.enabled, config.layoutId);
			SlidingPanelViewModel subject = SlidingPanelViewModel.obtain(helper.activity);
			boolean open = helper.slidingLayout.isSlideEnabled();
			// enabledSubject receives a value only when PatchProxy did not intercept and the state
			// actually changed, so repeated configs with the same result emit nothing.
			if ((!PatchProxy.isSupport(SlidingPanelViewModel.class) || !PatchProxy.applyVoidOneRefs(open, subject, SlidingPanelViewModel.class, "10"))
					&& open != subject.enabledSubject.getValue().booleanValue()) {
				subject.enabledSubject.onNext(open);
			}
		}

	}

	public MenuSlideConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
