package theme;

import android.view.View;

import androidx.core.content.ContextCompat;

/** Colours resolved in a view's own context, so its day/night theme applies. */
public final class ThemeColorHelper {

    private ThemeColorHelper() {
    }

    public static int getColor(View view, int colorResId) {
        return ContextCompat.getColor(view.getContext(), colorResId);
    }
}
