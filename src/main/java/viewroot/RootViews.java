package viewroot;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.uimanager.RootView;
import com.facebook.react.uimanager.RootViewUtil;

/** The React root view that holds a view, told of native gestures that start inside it. */
public final class RootViews {

    private final RootView rootView;

    private RootViews(RootView rootView) {
        this.rootView = rootView;
    }

    public static RootViews of(View view) {
        return new RootViews(RootViewUtil.getRootView(view));
    }

    /** A view outside any React root has no one to tell. */
    public void onNativeGesture(MotionEvent event) {
        if (rootView != null) {
            rootView.onChildStartedNativeGesture(event);
        }
    }
}
