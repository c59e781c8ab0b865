/*
 * Rx consumer that calls onSuccess only when the emitted Boolean is true and a callback exists; a
 * false value or a null callback leads to no call.
 */
package app.group;

import app.chat.db.SuccessCallback;
import io.reactivex.functions.Consumer;

public final class BooleanSuccessCallback implements Consumer {
    public final SuccessCallback callback;

    @Override
    public final void accept(Object obj) {
        SuccessCallback successCallback = this.callback;
        Boolean bool = (Boolean) obj;
        if (successCallback != null && bool.booleanValue()) {
            successCallback.onSuccess();
        }
    }

    public BooleanSuccessCallback(SuccessCallback successCallback) {
        this.callback = successCallback;
    }
}
