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

    /** The view's vertical translation (0 for no view), added to its layout position when it is drawn. */
    public static float getTranslationY(View view) {
        return view == null ? 0f : view.getTranslationY();
    }

    /** The view's horizontal translation (0 for no view). */
    public static float getTranslationX(View view) {
        return view == null ? 0f : view.getTranslationX();
    }
}
