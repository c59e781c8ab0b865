package com.kwai.component.list.exposed;

import app.media.data.Counter;

/** Interaction counter used when a list gives none: no interactions counted. */
public final class DefaultCounter implements Counter {

    public static final DefaultCounter INSTANCE = new DefaultCounter();

    @Override
    public int get() {
        return 0;
    }
}
