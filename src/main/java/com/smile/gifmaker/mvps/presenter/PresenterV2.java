package com.smile.gifmaker.mvps.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter tree bound to a root view. create attaches the tree to its view, bind hands it the
 * data objects to show (and may be called again with new data), unbind drops the data and destroy
 * tears the tree down. Each step runs on the presenter first, then on its children in the order
 * they were added; unbind and destroy run children first. Subclasses override the on* hooks.
 */
public class PresenterV2 {

    private final List<PresenterV2> children = new ArrayList<>();
    private View rootView;
    private Object[] callerContext = new Object[0];
    private boolean created;
    private boolean bound;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Adds a child presenter. A child added to a created tree is created at once on its root view. */
    public PresenterV2 add(PresenterV2 child) {
        if (child == null || child == this) {
            return this;
        }
        children.add(child);
        if (created && !child.isCreated()) {
            child.create(rootView);
        }
        return this;
    }

    public List<PresenterV2> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void create(View rootView) {
        if (created) {
            return;
        }
        this.rootView = rootView;
        created = true;
        doBindView(rootView);
        onCreate();
        for (PresenterV2 child : children) {
            child.create(rootView);
        }
    }

    /** Binds the tree to the given objects; a bound tree is unbound first. */
    public final void bind(Object... callerContext) {
        if (!created) {
            throw new IllegalStateException("bind() called before create()");
        }
        if (bound) {
            unbind();
        }
        this.callerContext = callerContext == null ? new Object[0] : callerContext;
        bound = true;
        onInject();
        loadArguments();
        onBind();
        bindListeners();
        for (PresenterV2 child : children) {
            child.bind(this.callerContext);
        }
    }

    public final void unbind() {
        if (!bound) {
            return;
        }
        for (PresenterV2 child : children) {
            child.unbind();
        }
        onUnbind();
        disposables.clear();
        bound = false;
    }

    public final void destroy() {
        unbind();
        for (PresenterV2 child : children) {
            child.destroy();
        }
        if (created) {
            onDestroy();
        }
        created = false;
        rootView = null;
        callerContext = new Object[0];
    }

    public final boolean isCreated() {
        return created;
    }

    public final boolean isBound() {
        return bound;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    /** The activity of the root view's context, unwrapping context wrappers; null if there is none. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /** The objects of the last bind. */
    public Object[] getCallerContext() {
        return callerContext;
    }

    /** The first bound object of the given type, or null. */
    public <T> T getCallerContext(Class<T> type) {
        for (Object item : callerContext) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    /** The first bound object of the given type, as {@link #getCallerContext(Class)}; null before a bind. */
    public <T> T inject(Class<T> type) {
        return getCallerContext(type);
    }

    /**
     * The object bound under the name: the value of key in the first bound Map that holds it; null
     * when none does.
     */
    public Object getInjected(String key) {
        for (Object item : callerContext) {
            if (item instanceof Map && ((Map<?, ?>) item).containsKey(key)) {
                return ((Map<?, ?>) item).get(key);
            }
        }
        return null;
    }

    /** Keeps the subscription until the next unbind, which disposes it. */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Takes the named bound objects (getInjected); runs on each bind, after onInject. */
    protected void loadArguments() {
    }

    /** Sets the presenter's listeners; runs on each bind, after onBind. */
    protected void bindListeners() {
    }

    /** Takes the bound objects the presenter needs; runs on each bind, before onBind. */
    protected void onInject() {
    }

    /** Finds the presenter's views in its root view; runs when the tree is created, before onCreate. */
    protected void doBindView(View rootView) {
    }

    protected void onCreate() {
    }

    protected void onBind() {
    }

    protected void onUnbind() {
    }

    protected void onDestroy() {
    }
}
