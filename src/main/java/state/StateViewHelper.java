package state;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutInflaterHelper;

/** Shows and takes off the tips of a list by state type (the type's layout, keyed by the type). */
public final class StateViewHelper {
    private StateViewHelper() {
    }

    /** Shows the type's tip over the target (inflated once while shown); answers the tip view. */
    public static View addState(View target, StateType type) {
        View current = StateViewWrapper.find(target, type.hashCode());
        if (current != null) {
            return current;
        }
        View view = LayoutInflaterHelper.inflate(new FrameLayout(target.getContext()), type.layoutRes);
        return new StateViewWrapper(view).attach(target, type.hashCode());
    }

    public static void removeState(View target, StateType type) {
        StateViewWrapper.detach(target, type.hashCode());
    }
}
