/*
 * Action that registers a page scroll listener on the pager passed to apply, adding it to the
 * pager's pageScrollListeners.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import pager.PageScrollListener;
import viewpager.SlideViewPager;

public final class AddPageCallbackAction implements Action {
    public final PageScrollListener callback;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // The contains check compares by equals, so applying the action again for an equal
        // listener leaves the list unchanged.
        if (!viewPager.pageScrollListeners.contains(this.callback)) {
            viewPager.pageScrollListeners.add(this.callback);
        }
    }

    public AddPageCallbackAction(PageScrollListener callback) {
        this.callback = callback;
    }
}
