/*
 * Looks up views under a root by id and attaches a click listener to one of them.
 */
package uiutils;

import android.view.View;

/** Finds a page's views and binds their clicks. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    public static void bindClick(View root, View.OnClickListener listener, int id) {
        View view = root.findViewById(id);
        // An id not found under root is skipped silently rather than failing.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
