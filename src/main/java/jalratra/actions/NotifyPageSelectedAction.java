/*
 * Action that tells each page scroll listener registered on the pager that the stored position is
 * now selected.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import pager.PageScrollListener;
import viewpager.SlideViewPager;
import util.ViewItemUtils;

public final class NotifyPageSelectedAction implements Action {
    public final int position;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // Listeners are called in list order with the same position; the loop is skipped when the
        // utility reports the list empty.
        if (!ViewItemUtils.isEmpty(viewPager.pageScrollListeners)) {
            for (PageScrollListener listener : viewPager.pageScrollListeners) {
                listener.onPageSelected(this.position);
            }
        }
    }

    public NotifyPageSelectedAction(int position) {
        this.position = position;
    }
}
