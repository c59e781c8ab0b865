/*
 * Turns any Throwable from an RxJava stream into a bridge error with code 300 and the Throwable's
 * message, which may be null.
 */
package app.bridge.center;

import app.bridge3.BridgeCallback;

import io.reactivex.functions.Consumer;

/**
 * 将异常信息作为错误结果回调
 */
public final class ErrorReporter implements Consumer {

    public final BridgeCallback callback;

    public ErrorReporter(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        BridgeCallback callback = this.callback;
        callback.onError(300, ((Throwable) it).getMessage(), null);
    }

}
