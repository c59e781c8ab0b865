/*
 * Gives each page a new GestureController, which attaches swipe-back to the activity as it is
 * built.
 */
package gesture;

import android.app.Activity;

import com.velbeno.gifshow.widget.SwipeLayout;

/** Makes the back-gesture controller of a page. */
public final class GestureControllerFactory {
    private GestureControllerFactory() {
    }

    public static GestureController create(Activity activity, SwipeLayout swipeLayout) {
        return new GestureController(activity, swipeLayout);
    }
}
