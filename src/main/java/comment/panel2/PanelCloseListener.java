/*
 * Callback for a tabs panel: a panel-close event closes the held panel with true, ignoring its
 * int, and a tab-close event goes to PanelCloseDispatcher with this listener as the source.
 */
package comment.panel2;

import app.comment.panel.PanelCloseDispatcher;
import com.kwai.component.tabs.panel.TabsPanelItem;
import com.kwai.component.tabs.panel.TabsPanel;

public final class PanelCloseListener implements TabsPanel.Callback {
    public PanelCloseListener(TabsPanel panel) {
        this.panel = panel;
    }
    @Override
    public final void onPanelCloseEvent(int i) {
        panel.close(true);
    }

    @Override
    public void onTabCloseEvent(int i, TabsPanelItem event) {
        PanelCloseDispatcher.notifyPanelClosed(this, i, event);
    }

    public final TabsPanel panel;
}
