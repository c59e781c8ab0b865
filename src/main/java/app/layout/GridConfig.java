package app.layout;

import app.misc2.ResourceUtils;

/**
 * Spacing of picture grids.
 */
public final class GridConfig {

    /** Gap between two grid items, in pixels. */
    public static final int ITEM_SPACING = ResourceUtils.dpToPx(4.0f);

    private GridConfig() {
    }
}
