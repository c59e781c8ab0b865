package theme;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

/** Inflaters themed for a page's own theme. */
public final class DayNightUrlHelper {

    private DayNightUrlHelper() {
    }

    /** The inflater styled with themeRes; the given one itself when themeRes is 0. */
    public static LayoutInflater getInflater(LayoutInflater inflater, int themeRes) {
        if (themeRes == 0) {
            return inflater;
        }
        return inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), themeRes));
    }
}
