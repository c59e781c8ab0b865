package com.kwai.library.widget.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Widget theme manager: maps a widget class name to the theme style it is drawn with; a widget
 * without a theme gets -1 and keeps its built-in defaults.
 */
public final class WidgetThemeManager {
    public static final WidgetThemeManager INSTANCE = new WidgetThemeManager();

    private final Map<String, Integer> themeIds = new ConcurrentHashMap<>();

    private WidgetThemeManager() {
    }

    /** Sets (or with -1 clears) the theme style of the widget class with this name. */
    public void setThemeId(String className, int themeId) {
        if (themeId == -1) {
            themeIds.remove(className);
        } else {
            themeIds.put(className, themeId);
        }
    }

    public int findThemeId(String className) {
        Integer themeId = themeIds.get(className);
        return themeId == null ? -1 : themeId;
    }
}
