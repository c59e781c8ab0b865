package nsr;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The context of a pre-rendered (Nsr) page: its views are built natively before the React instance
 * runs. Until a catalyst instance is attached, work for a pre-rendered view is collected in that
 * view's pending set; a set that is removed is queued, and the queue runs once the catalyst is
 * attached.
 */
public class NsrThemedReactContext extends ThemedReactContext {
    /** The pre-rendered views by tag. */
    public final ViewHierarchy viewHierarchy = new ViewHierarchy();

    private final Map<Integer, Set<Runnable>> pendingRunnables = new HashMap<>();
    private final List<Runnable> queued = new ArrayList<>();
    private CatalystInstance catalystInstance;

    public NsrThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(reactApplicationContext, base);
    }

    /** The attached catalyst instance, or null while the page is only pre-rendered. */
    @Override
    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }

    /** Opens the pending set of a pre-rendered view. */
    public synchronized void addPendingView(int viewTag) {
        if (!pendingRunnables.containsKey(viewTag)) {
            pendingRunnables.put(viewTag, new LinkedHashSet<>());
        }
    }

    public synchronized Set<Runnable> getPendingRunnables(int viewTag) {
        return pendingRunnables.get(viewTag);
    }

    /**
     * Closes the view's pending set: its work is queued until the catalyst is attached, or run at
     * once if it already is.
     */
    public void removePendingRunnables(int viewTag) {
        Set<Runnable> runnables;
        synchronized (this) {
            runnables = pendingRunnables.remove(viewTag);
            if (runnables == null) {
                return;
            }
            if (catalystInstance == null) {
                queued.addAll(runnables);
                return;
            }
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    /** Attaches the page's catalyst instance and runs the queued work. */
    public void attachCatalystInstance(CatalystInstance instance) {
        List<Runnable> toRun;
        synchronized (this) {
            catalystInstance = instance;
            toRun = new ArrayList<>(queued);
            queued.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    public static final class ViewHierarchy {
        private final SparseArray<View> views = new SparseArray<>();

        public synchronized void addView(int tag, View view) {
            views.put(tag, view);
        }

        public synchronized View getViewByTag(int tag) {
            return views.get(tag);
        }
    }
}
