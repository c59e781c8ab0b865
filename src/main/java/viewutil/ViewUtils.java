package viewutil;

import android.view.View;

import java.lang.ref.Reference;

/** Turns what the framework keeps for a view (the view, or a reference to it) back into the view. */
public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    public View toView(Object obj) {
        if (obj instanceof Reference) {
            obj = ((Reference<?>) obj).get();
        }
        return obj instanceof View ? (View) obj : null;
    }
}
