package app.menu;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Applies the menu config to the layout and syncs the enabled subject with the layout state.
 */
public final class MenuSlideConsumer implements Consumer {
	public final SlidingPanelPresenter helper;

	@Override
	public final void accept(Object it) {
		SlidingPanelPresenter helper = this.helper;
		MenuConfig config = (MenuConfig)it;
		androidx.slidingpanelayout.widget.a_2 layout = helper.slidingPaneLayout;
		if (layout != null) {
			layout.e(config.enabled, config.layoutId);
			MenuClickSubject subject = MenuClickSubject.obtain(helper.activity);
			boolean open = helper.slidingPaneLayout.d();
			if ((!PatchProxy.isSupport(MenuClickSubject.class) || !PatchProxy.applyVoidOneRefs(open, subject, MenuClickSubject.class, "10"))
					&& open != subject.enabledSubject.getValue().booleanValue()) {
				subject.enabledSubject.onNext(open);
			}
		}

	}

	public MenuSlideConsumer(SlidingPanelPresenter helper) {
		this.helper = helper;
	}
}
