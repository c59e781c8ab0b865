package ui.util;

import android.widget.TextView;

public class TextViewHelper {

    public static void applyResource(int resId, @androidx.annotation.NonNull TextView textView) {
        // -1 means no resource to apply.
        if (resId == -1) {
            return;
        }

        androidx.core.widget.TextViewCompat.setTextAppearance(textView, resId);
    }

    /** Sets the text size from a dimension resource (in pixels); -1 means none is set. */
    public static void setTextColorIfSet(int dimenRes, @androidx.annotation.NonNull TextView textView) {
        if (dimenRes == -1) {
            return;
        }
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(dimenRes));
    }
}
