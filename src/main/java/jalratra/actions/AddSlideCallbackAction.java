/*
 * Action that registers a state listener on the pager passed to apply, adding it to the pager's
 * stateListeners.
 */
package jalratra.actions;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import pager.StateListener;
import viewpager.SlideViewPager;

public final class AddSlideCallbackAction implements Action {
    public final StateListener callback;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // Guarded by an equals-based contains check, so repeated applies with an equal listener do
        // not add a second entry.
        if (!viewPager.stateListeners.contains(this.callback)) {
            viewPager.stateListeners.add(this.callback);
        }
    }

    public AddSlideCallbackAction(StateListener callback) {
        this.callback = callback;
    }
}
