package com.kwai.component.tabs.panel;

import android.app.Activity;

import app.comment.panel.PanelOffsetProvider;

import comment.PanelWidthUtil;

/** Top offset of a high panel: half that of the default panel, so it covers more of the screen. */
public final class HighPanelOffsetProvider implements PanelOffsetProvider {
    public static final HighPanelOffsetProvider INSTANCE = new HighPanelOffsetProvider();

    @Override
    public int getPanelOffset(Activity activity) {
        return PanelWidthUtil.getDialogWidth(activity) / 2;
    }
}
