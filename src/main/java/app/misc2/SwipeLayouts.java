package app.misc2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velbeno.gifshow.widget.SwipeLayout;

/** Puts an activity's content under a SwipeLayout so swipe gestures can move it. */
public final class SwipeLayouts {
    private SwipeLayouts() {
    }

    /**
     * Moves the decor view's first child into a new SwipeLayout that takes its place; an activity
     * already set up keeps its layout, which is returned.
     */
    public static SwipeLayout attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content instanceof SwipeLayout) {
            return (SwipeLayout) content;
        }
        SwipeLayout swipeLayout = new SwipeLayout(activity);
        decor.removeView(content);
        swipeLayout.addView(content);
        decor.addView(swipeLayout);
        return swipeLayout;
    }
}
