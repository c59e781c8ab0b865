/*
 * Stores each KeyPair an RxJava stream emits into the shared KeyState, so a later emission
 * replaces an earlier one.
 */
package app.security.keys;

import io.reactivex.functions.Consumer;

import java.security.KeyPair;

public final class KeyPairConsumer implements Consumer {
    public final KeyState holder;

    @Override
    public final void accept(Object obj) {
        KeyPair ret = (KeyPair) obj;
        this.holder.keyPair = ret;
    }

    public KeyPairConsumer(KeyState keyState) {
        this.holder = keyState;
    }
}
