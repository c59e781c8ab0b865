/*
 * Action that removes a view from the pager's attachedViews, undoing AddViewAction for that view.
 */
package jalratra.actions;

import android.view.View;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.SlideViewPager;

public final class RemoveViewAction implements Action {
    public final View view;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // A view that is not in the list is simply not found, and nothing changes.
        viewPager.attachedViews.remove(this.view);
    }

    public RemoveViewAction(View view) {
        this.view = view;
    }
}
