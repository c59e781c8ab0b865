/*
 * Shared stateless RxJava Consumer that discards every value, usable through INSTANCE wherever a
 * callback is required but the value is not needed.
 */
package com.kuaishou.live.playeradapter.statistics;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // The result is intentionally ignored.
    }
}
