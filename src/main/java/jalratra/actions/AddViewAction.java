/*
 * Action that adds a view to the pager's attachedViews list when applied.
 */
package jalratra.actions;

import android.view.View;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import action.Action;
import viewpager.SlideViewPager;

public final class AddViewAction implements Action {
    public final View view;

    @Override
    public final void apply(Object slideViewPager) {
        SlideViewPager viewPager = (KwaiGrootViewPager) slideViewPager;
        // The contains check keeps a view already in the list, or one equal to it, from being
        // added twice.
        if (!viewPager.attachedViews.contains(this.view)) {
            viewPager.attachedViews.add(this.view);
        }
    }

    public AddViewAction(View view) {
        this.view = view;
    }
}
