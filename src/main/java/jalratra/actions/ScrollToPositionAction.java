/*
 * Action that forwards a stored flag and position to the pager's scrollToPosition; both are fixed
 * at construction, so one instance always requests the same scroll.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.SlideViewPager;

/**
 * Both fields are final and public, so callers can read but not change the request after building
 * it.
 */
public final class ScrollToPositionAction implements Action {
    public final boolean enabled;
    public final int position;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        viewPager.scrollToPosition(this.enabled, this.position);
    }

    public ScrollToPositionAction(boolean enabled, int position) {
        this.enabled = enabled;
        this.position = position;
    }
}
