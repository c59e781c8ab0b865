/*
 * Starts menu inflation. It creates the presenter lazily through createPresenter. Then, if the
 * activity is alive, the content is attached and the presenter is not yet created, it inflates
 * layoutId asynchronously into menuLayout. A cancellable wrapper around MenuInflateListener
 * receives the result. The wrapper is kept in inflateListener until MenuInflateListener clears it
 * on arrival.
 */
package app.menu;

import com.velbeno.utility.Log;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class MenuInflateRunnable implements Runnable {
	public final SlidingPanelPresenter helper;
	public final int layoutId;

	public MenuInflateRunnable(SlidingPanelPresenter helper, int layoutId) {
		this.helper = helper;
		this.layoutId = layoutId;
	}

	@Override
	public final void run() {
		SlidingPanelPresenter helper = this.helper;
		int layoutId = this.layoutId;
		if (helper.presenter == null) {
			helper.presenter = helper.createPresenter();
		}

		// Checked again because createPresenter may itself return null; nothing is inflated in
		// that case.
		if (helper.presenter == null) {
			Log.info("MenuHelper", "mMenuPresenter = createMenuPresenter() = null");
		} else if (!helper.activity.isFinishing() && helper.contentAttached && !helper.presenter.isCreated()) {
			AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(helper.activity);
			CancellableInflateListener inflateListener = new CancellableInflateListener(new MenuInflateListener(helper));
			helper.inflateListener = inflateListener;
			asyncLayoutInflater.inflate(layoutId, helper.menuLayout, inflateListener);
		} else {
			Log.info("MenuHelper", "createContentView, isFinishing: " + helper.activity.isFinishing() + ", mAttached: " + helper.contentAttached + "， isCreated： " + helper.presenter.isCreated());
		}

	}
}
