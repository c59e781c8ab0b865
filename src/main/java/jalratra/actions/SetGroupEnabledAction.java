/*
 * Action that enables or disables the host treated as a ViewGroup.
 */
package jalratra.actions;

import android.view.ViewGroup;

import action.Action;
import viewpager.ViewPagerHost;

public final class SetGroupEnabledAction implements Action {
    public final boolean enabled;

    @Override
    public final void apply(Object viewPagerHost) {
        ViewGroup group = (ViewPagerHost) viewPagerHost;
        // View.setEnabled changes only the host itself, not the enabled state of its child views.
        group.setEnabled(this.enabled);
    }

    public SetGroupEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }
}
