package com.kwai.component.tabs.panel;

import com.kuaishou.llcrm.R;

import app.comment.panel.PanelIndexFinder;
import app.comment.panel.PanelOffsetProvider;
import app.comment.panel.PanelPresenterFactory;
import app.comment.panel.PanelSizeProvider;
import app.comment.panel.PanelSizeSpec;

/** How a tabbed panel looks and behaves; unset fields keep the host's defaults. */
public class TabsPanelConfig {

    public enum Style {
        DEFAULT, STYLE1, STYLE2
    }

    public Style style = Style.DEFAULT;
    public int backgroundColor;
    public int themeResId;
    public int offscreenPageLimit;
    public boolean highPanel;
    public boolean interceptClick;
    public boolean dismissOnOutsideClick;
    public boolean disableSwitchAnimation;
    public boolean useOriginalInflater;
    public PanelIndexFinder indexFinder;
    public PanelOffsetProvider offsetProvider;
    public PanelSizeProvider sizeProvider;
    public PanelPresenterFactory presenterFactory;

    public Style getStyle() {
        return style;
    }

    /**
     * The default panel layout; its fields hold resource ids: left the panel content layout,
     * right the tab strip, top the pager, width the close button, height the title stub.
     */
    public static PanelSizeSpec defaultSizeSpec() {
        return new PanelSizeSpec(R.layout.tabs_panel_content, R.id.tabs_panel_tab_strip, R.id.tabs_panel_view_pager)
                .setWidth(R.id.tabs_panel_close)
                .setHeight(R.id.tabs_panel_title_stub);
    }
}
