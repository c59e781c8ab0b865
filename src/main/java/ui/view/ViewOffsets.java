package ui.view;

import android.view.View;

/** View position helpers. */
public final class ViewOffsets {
    private ViewOffsets() {
    }

    /** Whether the view is attached to a window (so its on-screen rect means something). */
    public static boolean isAttached(View view) {
        return view != null && view.isAttachedToWindow();
    }
}
