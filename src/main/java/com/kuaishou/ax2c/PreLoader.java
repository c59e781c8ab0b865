package com.kuaishou.ax2c;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps views inflated ahead of time, per layout, and hands each out once. A view built on a
 * mutable context is moved onto the context of the screen that takes it.
 */
public final class PreLoader {
    private static final PreLoader INSTANCE = new PreLoader();

    private final Map<Integer, Deque<View>> cache = new HashMap<>();

    public static PreLoader getInstance() {
        return INSTANCE;
    }

    public void preload(PreloadParam param) {
        for (int layoutId : param.layoutIds) {
            for (int i = 0; i < param.repeatCount; i++) {
                Context context = param.useMutableContext ? new MutableContextWrapper(param.context) : param.context;
                View view = LayoutInflater.from(context).cloneInContext(context).inflate(layoutId, null, false);
                synchronized (cache) {
                    Deque<View> views = cache.get(layoutId);
                    if (views == null) {
                        views = new ArrayDeque<>();
                        cache.put(layoutId, views);
                    }
                    views.add(view);
                }
            }
        }
    }

    /** A preloaded view of the layout, now on the given context, or null when none is left. */
    public View getView(Context context, int layoutId) {
        View view;
        synchronized (cache) {
            Deque<View> views = cache.get(layoutId);
            view = views != null ? views.poll() : null;
        }
        if (view != null && view.getContext() instanceof MutableContextWrapper && context != null) {
            ((MutableContextWrapper) view.getContext()).setBaseContext(context);
        }
        return view;
    }
}
