/*
 * Action that moves the host to a stored item position through setCurrentItem, passing the stored
 * smooth flag along unchanged.
 */
package jalratra.actions;

import action.Action;
import viewpager.ViewPagerHost;

public final class SetPageScrollingAction implements Action {
    public final int position;
    public final boolean smooth;

    @Override
    public final void apply(Object viewPagerHost) {
        int position = this.position;
        boolean smooth = this.smooth;
        ((ViewPagerHost) viewPagerHost).setCurrentItem(position, smooth);
    }

    public SetPageScrollingAction(int position, boolean smooth) {
        this.position = position;
        this.smooth = smooth;
    }
}
