package util;

import android.view.View;

/** Finds views under a root by id and binds clicks to them. */
public final class ViewBindUtils {
    private ViewBindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** Gives listener the clicks of each view with one of ids under root; ids not found are skipped. */
    public static void bindClick(View root, View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
