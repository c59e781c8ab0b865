package gesture;

import android.app.Activity;

import com.velbeno.gifshow.widget.SwipeLayout;

import app.swipe.SwipeBackHelper;
import app.swipe.SwipeCallback;

/**
 * Back gesture of a page: swipe-back on the page's swipe layout, which closes the activity, and a
 * listener told when a swipe begins.
 */
public class GestureController {
    private final SwipeLayout swipeLayout;
    private GestureListener gestureListener;

    public GestureController(Activity activity, SwipeLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
        SwipeBackHelper.attachSwipeBack(activity, swipeLayout).addSwipeCallback(new SwipeCallback() {
            @Override
            public void onSwipeBegin() {
                if (gestureListener != null) {
                    gestureListener.onGesture();
                }
            }
        });
    }

    public void setGestureListener(GestureListener listener) {
        this.gestureListener = listener;
    }

    public void setEnabled(boolean enabled) {
        swipeLayout.setEnabled(enabled);
    }
}
