/*
 * Pager whose one-argument setCurrentItem follows a flag: with the flag set, callers that do not
 * choose a smoothScroll value get an instant jump.
 */
package com.kwai.component.tabs.panel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velbeno.gifshow.recycler.widget.NestedScrollSafeViewPager;

/** Panel pager that can switch tabs without the slide animation. */
public class TabsPanelSafeViewPager extends NestedScrollSafeViewPager {
    public boolean switchWithoutAnimation;

    public TabsPanelSafeViewPager(Context context) {
        super(context);
    }

    public TabsPanelSafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultSwitchItemNoAnimation(boolean noAnimation) {
        switchWithoutAnimation = noAnimation;
    }

    @Override
    public void setCurrentItem(int item) {
        // A false flag gives smoothScroll true. Calls to the two-argument form bypass the flag
        // entirely.
        setCurrentItem(item, !switchWithoutAnimation);
    }
}
