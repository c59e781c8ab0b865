/*
 * Action that removes a state listener from the pager's stateListeners, the counterpart of
 * AddSlideCallbackAction.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import pager.StateListener;
import viewpager.SlideViewPager;

public final class RemoveSlideCallbackAction implements Action {
    public final StateListener callback;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // Matches by equals; removing a listener that is absent leaves the list as it was.
        viewPager.stateListeners.remove(this.callback);
    }

    public RemoveSlideCallbackAction(StateListener callback) {
        this.callback = callback;
    }
}
