/*
 * Shared stateless RxJava Consumer whose accept does nothing, so a subscriber passing INSTANCE as
 * its error handler drops each error silently.
 */
package com.kuaishou.live.playeradapter.statistics;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoreConsumer implements Consumer {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Errors are intentionally ignored.
    }
}
