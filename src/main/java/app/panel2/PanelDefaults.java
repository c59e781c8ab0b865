/*
 * Gives fixed fallbacks that ignore their arguments: findIndex always returns -1, and childrenOf
 * returns a new empty ArrayList on each call.
 */
package app.panel2;

import java.util.ArrayList;
import java.util.List;

import annotations.Hook;

public final class PanelDefaults {
    @Hook
    public static int findIndex(UiTransform uiTransform, int position) {
        return -1;
    }

    @Hook
    public static List childrenOf(UiTransform uiTransform, int position) {
        return new ArrayList();
    }
}
