package debugwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** Shows one debug view floating over the app (such as the network log) and takes it away again. */
public final class DebugWindowManager {

    private static final DebugWindowManager INSTANCE = new DebugWindowManager();

    /** The floating view shown now, if any. */
    public View floatingView;

    public static DebugWindowManager getInstance() {
        return INSTANCE;
    }

    /** Removes the floating view from the window it floats in. */
    public void dismiss() {
        View view = floatingView;
        floatingView = null;
        if (view != null && view.getParent() != null) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}
