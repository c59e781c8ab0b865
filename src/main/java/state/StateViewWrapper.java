package state;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A tips view (placeholder, loading, error) laid over a list: attached beside the list in its
 * parent, filling it, under a key so that the same tip is shown once and can be taken off again.
 */
public class StateViewWrapper {
    static final Map<View, Map<Integer, View>> ATTACHED = new WeakHashMap<>();

    public final View stateView;

    public StateViewWrapper(View stateView) {
        this.stateView = stateView;
    }

    /** Shows the tips view over the target under the key; a tip already there under it is kept. */
    public View attach(View target, int key) {
        Map<Integer, View> tips = ATTACHED.get(target);
        if (tips == null) {
            tips = new HashMap<>();
            ATTACHED.put(target, tips);
        }
        View current = tips.get(key);
        if (current != null) {
            return current;
        }
        tips.put(key, stateView);
        if (target.getParent() instanceof ViewGroup && stateView.getParent() == null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.addView(stateView, parent.indexOfChild(target) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return stateView;
    }

    /** Takes the tip under the key off the target; answers it, or null when none was shown. */
    public static View detach(View target, int key) {
        Map<Integer, View> tips = ATTACHED.get(target);
        View view = tips == null ? null : tips.remove(key);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** The tip shown over the target under the key, or null. */
    public static View find(View target, int key) {
        Map<Integer, View> tips = ATTACHED.get(target);
        return tips == null ? null : tips.get(key);
    }
}
