package ui.util;

import android.widget.TextView;

public class TextViewHelper {

    public static void applyResource(int resId, @d0.a_2 TextView textView) {
        // -1 means no resource to apply.
        if (resId == -1) {
            return;
        }

        androidx.core.widget.b_2.p(textView, resId);
    }
}
