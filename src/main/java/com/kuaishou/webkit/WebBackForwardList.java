/*
 * Exposes a web view's history: the current item and its index, items by index, the size, and a
 * clone.
 */
package com.kuaishou.webkit;

/**
 * A web view's history list.
 */
public abstract class WebBackForwardList implements Cloneable {
    public abstract WebHistoryItem getCurrentItem();

    public abstract int getCurrentIndex();

    public abstract WebHistoryItem getItemAtIndex(int index);

    public abstract int getSize();

    /**
     * Overridden with a narrower return type, so a clone comes back as a WebBackForwardList with
     * no cast.
     */
    @Override
    protected abstract WebBackForwardList clone();
}
