package com.velbeno.gifshow.util;

import app.misc2.ResourceUtils;

/** Sizes of the user share card, in pixels of this screen. */
public final class DimenConstants {
    /** The card. */
    public static final int PANEL_WIDTH = ResourceUtils.dpToPx(240f);
    public static final int PANEL_HEIGHT = ResourceUtils.dpToPx(180f);
    /** The avatar, and the width of the ring around it. */
    public static final int BUTTON_SIZE = ResourceUtils.dpToPx(64f);
    public static final int DIVIDER_HEIGHT = ResourceUtils.dpToPx(4f);

    private DimenConstants() {
    }
}
