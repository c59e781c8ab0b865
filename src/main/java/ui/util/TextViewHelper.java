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
}
