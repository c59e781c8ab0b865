package qc3;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Adjusts inflated content to the device: lays it out in the direction of the current locale.
 */
public final class ViewAdjuster {

    private ViewAdjuster() {
    }

    public static void adjust(View view) {
        view.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }
}
