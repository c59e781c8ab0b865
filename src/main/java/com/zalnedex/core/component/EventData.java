package com.zalnedex.core.component;

import android.view.View;

import layout.style.ViewNodeHolder;

/**
 * A component of a script-rendered page: it makes its view, may have views made ahead on a
 * worker thread, and is destroyed with its page.
 */
public abstract class EventData<T extends View> {

    public boolean destroyed;

    /** The component this one is a child of; null for a root. */
    public EventData parent;

    /** The layout holder that pairs this component with its Yoga node. */
    public ViewNodeHolder<T> domNode;

    public T view;

    public EventData getParent() {
        return parent;
    }

    public ViewNodeHolder<T> getDomNode() {
        return domNode;
    }

    /** The component's view, made on first use. */
    @SuppressWarnings("unchecked")
    public T getView() {
        if (view == null) {
            view = (T) prepareViewInstance();
        }
        return view;
    }

    public abstract View prepareViewInstance();

    public boolean supportAsyncPrepareView() {
        return false;
    }

    public boolean isDestroy() {
        return destroyed;
    }
}
