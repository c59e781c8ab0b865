package com.zalnedex.core.component;

import android.view.View;

import layout.style.ViewNodeHolder;

/**
 * A component of a script-rendered page: it makes its view, may have views made ahead on a
 * worker thread, and is destroyed with its page.
 */
public abstract class EventData<T extends View> extends TKBaseNativeModule {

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

    /** The child components in the order they were added. */
    public final java.util.List<EventData> orderedChildList = new java.util.ArrayList<>();

    public java.util.List<EventData> getChildren() {
        return orderedChildList;
    }

    public android.content.Context getContext() {
        T current = getView();
        return current != null ? current.getContext() : appenv.AppEnv.getContext();
    }

    /** The layout attributes of the component (its Yoga node) as the inspector shows them. */
    public org.json.JSONObject collectYogaAttrs() throws org.json.JSONException {
        org.json.JSONObject attrs = new org.json.JSONObject();
        T current = getView();
        if (current != null) {
            attrs.put("width", current.getWidth());
            attrs.put("height", current.getHeight());
            attrs.put("left", current.getLeft());
            attrs.put("top", current.getTop());
        }
        return attrs;
    }

    /** The view attributes of the component (visibility, alpha, background) as the inspector shows them. */
    public org.json.JSONObject collectViewAttrs() throws org.json.JSONException {
        org.json.JSONObject attrs = new org.json.JSONObject();
        T current = getView();
        if (current != null) {
            attrs.put("visibility", current.getVisibility());
            attrs.put("alpha", current.getAlpha());
            attrs.put("hasBackground", current.getBackground() != null);
        }
        return attrs;
    }
}
