package ad.commercial.ui;

import panel.PanelController;
import plugin.Plugin2;

/**
 * Plugin interface that supplies one PanelController.
 */
public interface AdPanelProvider extends Plugin2 {
    PanelController getPanelController();
}
