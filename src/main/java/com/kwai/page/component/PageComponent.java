package com.kwai.page.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import pagestate.ComponentState;

/**
 * One component of a page: it keeps its state from createState and is bound to and unbound from
 * the page's data while its owner lives.
 */
public abstract class PageComponent {
    public final LifecycleOwner lifecycleOwner;
    public ComponentState state;
    public boolean bound;

    public PageComponent(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.state = createState();
    }

    @NonNull
    public abstract ComponentState createState();

    public abstract void onBind();

    public abstract void onUnbind();

    /** Returns the state to its start values. */
    public abstract void reset();

    public final void bind() {
        if (!bound) {
            bound = true;
            onBind();
        }
    }

    public final void unbind() {
        if (bound) {
            bound = false;
            onUnbind();
            reset();
        }
    }
}
