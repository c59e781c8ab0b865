/*
 * Forwards the error of a failed anti-spam bind request to the sender's callback, doing nothing
 * when none is set.
 */
package net;

import com.velbeno.login.util.BindMobileSender;

import io.reactivex.functions.Consumer;

/** Hands a failed anti-spam request to the sender's callback. */
public final class BindErrorHandler implements Consumer<Throwable> {
    private final BindMobileSender sender;

    public BindErrorHandler(BindMobileSender sender) {
        this.sender = sender;
    }

    @Override
    public void accept(Throwable error) {
        // The callback is read when the error arrives, not when this is built.
        if (sender.mCallback != null) {
            sender.mCallback.onError(error);
        }
    }
}
