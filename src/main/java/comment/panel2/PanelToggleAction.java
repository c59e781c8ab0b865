/*
 * Back-press handler for a tabs panel. If the panel is showing, it closes it with true. It returns
 * whether the panel was showing, so true means this press closed it.
 */
package comment.panel2;

import com.kwai.llmerchant.home.BackPressListener;
import com.kwai.component.tabs.panel.TabsPanel;

public final class PanelToggleAction implements BackPressListener {
    public PanelToggleAction(TabsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onBackPressed() {
        TabsPanel panel = this.panel;
        boolean isShowing = panel.isShowing();
        if (isShowing) {
            panel.close(true);
        }
        return isShowing;
    }

    public final TabsPanel panel;
}
