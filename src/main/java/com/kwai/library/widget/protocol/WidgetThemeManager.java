package com.kwai.library.widget.protocol;

/**
 * Widget theme manager: the theme style a widget class is drawn with. This app gives its widgets
 * no theme styles, so every widget gets -1 and keeps its built-in defaults.
 */
public final class WidgetThemeManager {
    public static final WidgetThemeManager INSTANCE = new WidgetThemeManager();

    private WidgetThemeManager() {
    }

    public int findThemeId(String className) {
        return -1;
    }
}
