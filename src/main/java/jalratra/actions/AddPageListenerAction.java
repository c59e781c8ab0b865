/*
 * Action that hands a ViewPager page change listener to the host's addPageListener when applied;
 * any duplicate handling is left to that method.
 */
package jalratra.actions;

import androidx.viewpager.widget.ViewPager;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.ViewPagerHost;

public final class AddPageListenerAction implements Action {
    public final ViewPager.OnPageChangeListener listener;

    @Override
    public final void apply(Object viewPagerHost) {
        // The argument must be the pager type named in the cast, or apply throws
        // ClassCastException.
        ViewPagerHost host = (KwaiGrootViewPager) viewPagerHost;
        host.addPageListener(this.listener);
    }

    public AddPageListenerAction(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }
}
