package comment.panel2;

import app.comment.panel.PanelCloseDispatcher;
import com.kwai.component.tabs.panel.PanelEvent;
import com.kwai.component.tabs.panel.TabsPanel;

/**
 * Panel listener that closes the panel it holds on a close event and sends every other event to
 * PanelCloseDispatcher.
 */
public final class PanelCloseListener implements TabsPanel.PanelEventListener {
    public PanelCloseListener(TabsPanel panel) {
        this.panel = panel;
    }
    @Override
    public final void onPanelCloseEvent(int i) {
        // Closes with true, the same argument PanelToggleAction passes.
        panel.close(true);
    }

    @Override
    public void onPanelEvent(int i, PanelEvent event) {
        PanelCloseDispatcher.notifyPanelClosed(this, i, event);
    }

    public final TabsPanel panel;
}
