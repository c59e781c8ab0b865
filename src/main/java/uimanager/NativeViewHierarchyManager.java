package uimanager;

import android.util.SparseArray;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The members the KRN engine adds to React Native's native view hierarchy manager, done app-side on
 * React Native 0.71: it works on the UI manager's own hierarchy manager and its tag registries.
 */
public final class NativeViewHierarchyManager {
    public static final String TAG = "NativeViewHierarchyManager";
    private static final Map<UIManagerModule, NativeViewHierarchyManager> BY_MODULE = new WeakHashMap<>();

    public final com.facebook.react.uimanager.NativeViewHierarchyManager manager;
    /** Views by tag. */
    public final SparseArray<View> mTagsToViews;
    /** View managers by tag. */
    public final SparseArray<ViewManager> mTagsToViewManagers;

    @SuppressWarnings("unchecked")
    public NativeViewHierarchyManager(com.facebook.react.uimanager.NativeViewHierarchyManager manager) {
        this.manager = manager;
        this.mTagsToViews = (SparseArray<View>) field(manager, "mTagsToViews");
        this.mTagsToViewManagers = (SparseArray<ViewManager>) field(manager, "mTagsToViewManagers");
    }

    /** The hierarchy manager that the UI manager's operation queue works on. */
    public static synchronized NativeViewHierarchyManager of(UIManagerModule uiManager) {
        NativeViewHierarchyManager found = BY_MODULE.get(uiManager);
        if (found == null) {
            Object queue = call(com.facebook.react.uimanager.UIImplementation.class, uiManager.getUIImplementation(), "getUIViewOperationQueue");
            found = new NativeViewHierarchyManager(
                    (com.facebook.react.uimanager.NativeViewHierarchyManager) call(com.facebook.react.uimanager.UIViewOperationQueue.class, queue, "getNativeViewHierarchyManager"));
            BY_MODULE.put(uiManager, found);
        }
        return found;
    }

    /** The view of tag, or null when no view has it. */
    public synchronized View resolveView(int tag) {
        return mTagsToViews.get(tag);
    }

    /** The view manager of tag, or null. */
    public synchronized ViewManager resolveViewManager(int tag) {
        return mTagsToViewManagers.get(tag);
    }

    public void createView(ThemedReactContext context, int tag, String className, ReactStylesDiffMap props) {
        manager.createView(context, tag, className, props);
    }

    public void setChildren(int tag, ReadableArray childTags) {
        manager.setChildren(tag, childTags);
    }

    public void updateLayout(int parentTag, int tag, int x, int y, int width, int height) {
        manager.updateLayout(parentTag, tag, x, y, width, height);
    }

    /** Applies props to the view of tag; force is the engine's flag to apply them even if unchanged. */
    public void updateProperties(int tag, ReactStylesDiffMap props, boolean force) {
        manager.updateProperties(tag, props);
    }

    /** Drops view and its children from the registries (the manager's own dropView). */
    public void dropView(View view) {
        try {
            Method drop = com.facebook.react.uimanager.NativeViewHierarchyManager.class.getDeclaredMethod("dropView", View.class);
            drop.setAccessible(true);
            drop.invoke(manager, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets tag without touching its view. */
    public synchronized void removeViewId(int tag) {
        mTagsToViews.remove(tag);
        mTagsToViewManagers.remove(tag);
    }

    private static Object field(Object target, String name) {
        try {
            Field f = com.facebook.react.uimanager.NativeViewHierarchyManager.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Class<?> type, Object target, String name) {
        try {
            Method m = type.getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
