package com.smile.gifshow.annotation.provider.v2;

import inject.Reference;

/**
 * Reads (and, where the subclass allows it, writes) one value of its owner, live on each call.
 */
public abstract class Accessor<T> implements Reference<T> {

    private Object wrapper;

    @Override
    public abstract T get();

    /** Accessors that do not override this are read-only. */
    @Override
    public void set(T value) {
        throw new UnsupportedOperationException(getClass().getName() + " is read-only");
    }

    public Object getWrapper() {
        return wrapper;
    }

    public void setWrapper(Object wrapper) {
        this.wrapper = wrapper;
    }
}
