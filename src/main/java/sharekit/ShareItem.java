package sharekit;

import panelconfig.SharePanelConfig;

/** One item of the share panel: the element it shows, and its click. */
public interface ShareItem {
    SharePanelConfig.PanelElement getElement();

    void onClick();
}
