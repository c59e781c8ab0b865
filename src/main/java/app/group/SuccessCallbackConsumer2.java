/*
 * Calls onSuccess on an optional SuccessCallback only when the stream emits true; false is
 * ignored. With a callback present, a null Boolean throws at booleanValue().
 */
package app.group;

import app.chat.db.SuccessCallback;
import io.reactivex.functions.Consumer;

public final class SuccessCallbackConsumer2 implements Consumer {
    public final SuccessCallback callback;

    public SuccessCallbackConsumer2(SuccessCallback successCallback) {
        this.callback = successCallback;
    }

    @Override
    public final void accept(Object object) {
        SuccessCallback successCallback = this.callback;
        Boolean bl = (Boolean)object;
        if (successCallback != null && bl.booleanValue()) {
            successCallback.onSuccess();
        }
    }
}
