/*
 * Handles a click by fetching the SlidingPanelViewModel bound to the presenter's activity and
 * calling tryDrag with false; the clicked view is not used.
 */
package app.menu;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
	public final SlidingPanelPresenter helper;

	public MenuClickListener(SlidingPanelPresenter helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View view) {
		SlidingPanelPresenter helper = this.helper;
		SlidingPanelViewModel.obtain(helper.activity).tryDrag(false);
	}
}
