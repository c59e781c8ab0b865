package uikit;

import android.app.Activity;

import com.velbeno.gifshow.widget.SwipeLayout;

/** Makes the swipe-back root layout of a page. */
public final class SwipeLayoutFactory {
    private SwipeLayoutFactory() {
    }

    public static SwipeLayout create(Activity activity) {
        return new SwipeLayout(activity);
    }
}
