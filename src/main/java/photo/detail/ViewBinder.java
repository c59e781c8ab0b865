/*
 * Static hook that takes a PhotoView and a click listener; calling it changes no state.
 */
package photo.detail;

import android.view.View;

public final class ViewBinder {
    public static void bind(PhotoView view, View.OnClickListener listener) {
    }
}
