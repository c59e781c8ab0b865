/*
 * Action that sets the pager's current page to the stored position through setCurrentPage.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.SlideViewPager;

public final class SetCurrentPageAction implements Action {
    public final int position;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // The position is passed through unchecked; any range handling belongs to setCurrentPage.
        viewPager.setCurrentPage(this.position);
    }

    public SetCurrentPageAction(int position) {
        this.position = position;
    }
}
