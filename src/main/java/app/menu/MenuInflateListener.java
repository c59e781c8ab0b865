/*
 * Finishes the asynchronous menu inflation started by MenuInflateRunnable. It checks the activity,
 * attachment and presenter state, applies gray mode if configured, sizes the view, attaches it to
 * the parent, then creates and binds the presenter. It shares visibilitySubject and stateSubject
 * with MenuOpenConsumer: completing visibilitySubject lets later clicks open the pane directly,
 * and stateSubject emitting true then completing is what a deferred MenuInitConsumer waits for. A
 * failed check only logs, and the view is then never attached.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.utility.Log;

import java.util.List;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import graymode.GrayModeApplier;
import graymode.GrayModeManager;
import app.gray.GrayConfig;

import app.misc2.ResourceUtils;

import utility.CollectionUtils;
import utility.DisplayUtils;

import viewutils.ViewUtils;

public final class MenuInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
	public final SlidingPanelPresenter helper;

	public MenuInflateListener(SlidingPanelPresenter helper) {
		this.helper = helper;
	}

	@Override
	public final void onInflateFinished(View view, int resId, ViewGroup parent) {
		SlidingPanelPresenter helper = this.helper;
		// Cleared before any check, so the stored listener is dropped on every path, including the
		// ones that only log.
		helper.inflateListener = null;
		if (parent != null && !helper.activity.isFinishing() && helper.contentAttached && helper.menuLayout != null) {
			PresenterV2 presenter = helper.presenter;
			// Proceeds only while the presenter exists and is not yet created, so a second
			// inflation result cannot create and bind it twice.
			if (presenter != null && !presenter.isCreated()) {
				GrayModeManager controller = GrayModeManager.Companion.getInstance();
				// Gray mode applies when the view allows it and either the whole app is gray or
				// the config marks HOME_MENU gray; a null config counts as not gray.
				if (controller.canApply(view)) {
					if (controller.isGlobalGray()) {
						GrayModeApplier.INSTANCE.apply(view);
					} else {
						GrayConfig config = controller.config;
						if (config != null ? config.isGrayPage("HOME_MENU") : false) {
							GrayModeApplier.INSTANCE.apply(view);
						}
					}
				}

				// Once this subject is complete, MenuOpenConsumer opens the pane directly instead
				// of waiting for init.
				if (!helper.visibilitySubject.hasComplete()) {
					Log.info("MenuHelper", "menu inflate complete, mark init trigger of click complete");
					helper.visibilitySubject.onComplete();
				}

				helper.onInitialized();
				// The container starts hidden; parallax distance is a third of getLayoutResId() by
				// integer division, e.g. 900 gives 300.
				ViewUtils.setVisible(helper.menuLayout, false);
				int layoutResId = helper.getLayoutResId();
				helper.slidingLayout.setSliderFadeColor(0);
				helper.slidingLayout.setParallaxDistance(layoutResId / 3);
				helper.slidingLayout.setPanelSlideListener(helper.panelListener);
				GifshowActivity activity = helper.activity;
				// Width is set only when PatchProxy did not handle the call and the view is
				// non-null; otherwise the inflated layout params stay as they are.
				if (!PatchProxy.applyVoidTwoRefs(view, activity, helper, SlidingPanelPresenter.class, "11") && view != null) {
					ViewGroup.LayoutParams lps = view.getLayoutParams();
					Object result = PatchProxy.applyOneRefs(activity, helper, SlidingPanelPresenter.class, "12");
					int width;
					// Any result other than the PatchProxyResult class marker is taken directly as
					// the width.
					if (result != PatchProxyResult.class) {
						width = ((Number) result).intValue();
					} else if (activity != null) {
						// 菜单宽度取屏幕宽度的 80%，取不到时退回固定宽度
						width = (int) (DisplayUtils.getWindowWidth(activity) * 0.8);
						// A zero window width falls back to the screen width; e.g. a 1080 px
						// screen gives (int)(1080 * 0.8) = 864 px.
						if (width == 0) {
							width = (int) (DisplayUtils.getScreenWidth(activity) * 0.8);
						}
						if (width <= 0) {
							width = ResourceUtils.dpToPx(331.0F);
						}
					} else {
						width = ResourceUtils.dpToPx(331.0F);
					}

					lps.width = width;
					view.setLayoutParams(lps);
				}

				// The view is added to parent before create(parent), and bind runs only after
				// create.
				parent.addView(view);
				helper.presenter.create(parent);
				List items = helper.getItems();
				if (CollectionUtils.isEmpty(items)) {
					helper.presenter.bind();
				} else {
					helper.presenter.bind(items.toArray());
				}

				// Emitting true and then completing is what subscribers such as MenuInitConsumer
				// wait on to open the pane.
				helper.stateSubject.onNext(Boolean.TRUE);
				helper.stateSubject.onComplete();
			} else if (helper.presenter == null) {
				Log.info("MenuHelper", "mMenuPresenter == null");
			} else {
				Log.info("MenuHelper", "mMenuPresenter is not created");
			}
		} else {
			Log.info("MenuHelper", "createContentView, parent == null: " + (parent == null) + ", isFinishing: " + helper.activity.isFinishing() + "， mAttached： " + helper.contentAttached + ", mMenuLayoutContainer == null: " + (helper.menuLayout == null));
		}

	}
}
