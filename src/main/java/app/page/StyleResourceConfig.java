/*
 * Provides fixed style resources: one constant style resource id, and 0 for the extra style.
 */
package app.page;

import display.StyleResources;

public final class StyleResourceConfig implements StyleResources {
    @Override
    public int getStyleRes() {
        return 2130772102;
    }

    @Override
    public int getExtraStyleRes() {
        return 0;
    }
}
