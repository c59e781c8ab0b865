/*
 * Marks the shared KeyState as failed when an RxJava stream reports an error, by setting its
 * loadFailed flag to true.
 */
package app.security.keys;

import io.reactivex.functions.Consumer;

public final class ErrorFlagConsumer implements Consumer {
    public final KeyState holder;

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        KeyState keyState = this.holder;
        keyState.loadFailed = true;
    }

    public ErrorFlagConsumer(KeyState keyState) {
        this.holder = keyState;
    }
}
