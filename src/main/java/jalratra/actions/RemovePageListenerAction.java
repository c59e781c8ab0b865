/*
 * Action that passes a page change listener to the host's removePageListener, undoing
 * AddPageListenerAction for the same listener.
 */
package jalratra.actions;

import androidx.viewpager.widget.ViewPager;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.ViewPagerHost;

public final class RemovePageListenerAction implements Action {
    public final ViewPager.OnPageChangeListener listener;

    @Override
    public final void apply(Object viewPagerHost) {
        // The argument must be the pager type named in the cast, or apply throws
        // ClassCastException.
        ViewPagerHost host = (KwaiGrootViewPager) viewPagerHost;
        host.removePageListener(this.listener);
    }

    public RemovePageListenerAction(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }
}
