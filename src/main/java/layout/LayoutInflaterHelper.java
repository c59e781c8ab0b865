package layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts for the app's views and fragments.
 */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(layoutId, container, attachToRoot);
    }

    public static View inflate(Context context, int layoutId, ViewGroup container, boolean attachToRoot) {
        return inflate(LayoutInflater.from(context), layoutId, container, attachToRoot);
    }

    /** Inflates with the parent's context and layout params, attached to it when asked. */
    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot) {
        return inflate(parent.getContext(), layoutId, parent, attachToRoot);
    }

    /** Inflates into the parent's layout params without attaching. */
    public static View inflate(ViewGroup parent, int layoutId) {
        return inflate(parent.getContext(), layoutId, parent, false);
    }
}
