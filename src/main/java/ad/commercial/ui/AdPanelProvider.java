/*
 * Plugin that exposes one PanelController through a single getter.
 */
package ad.commercial.ui;

import panel.PanelController;
import plugin.Plugin;

public interface AdPanelProvider extends Plugin {
    PanelController getPanelController();
}
