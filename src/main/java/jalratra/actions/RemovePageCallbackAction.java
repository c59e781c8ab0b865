/*
 * Action that takes a page scroll listener back out of the pager's pageScrollListeners, the
 * counterpart of AddPageCallbackAction.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import pager.PageScrollListener;
import viewpager.SlideViewPager;

public final class RemovePageCallbackAction implements Action {
    public final PageScrollListener callback;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // Matches by equals; a listener that is not in the list leaves it unchanged.
        viewPager.pageScrollListeners.remove(this.callback);
    }

    public RemovePageCallbackAction(PageScrollListener callback) {
        this.callback = callback;
    }
}
