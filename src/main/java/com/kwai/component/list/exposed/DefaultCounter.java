package com.kwai.component.list.exposed;

import app.media.data.Counter;

/**
 * The shared interaction count of an exposed item without its own: no interactions.
 */
public final class DefaultCounter implements Counter {
    public static final DefaultCounter INSTANCE = new DefaultCounter();

    private DefaultCounter() {
    }

    @Override
    public int get() {
        return 0;
    }
}
