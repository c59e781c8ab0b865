/*
 * Consumer that reports success for any emitted value, as long as a callback was given.
 */
package app.group;

import app.chat.db.SuccessCallback;
import app.im.model.ResultHolder;
import io.reactivex.functions.Consumer;

public final class ObjectSuccessCallback implements Consumer {
    public final SuccessCallback callback;

    @Override
    public final void accept(Object obj) {
        SuccessCallback successCallback = this.callback;
        // The holder is cast but never read, so its contents cannot stop the success call.
        ResultHolder resultHolder = (ResultHolder) obj;
        if (successCallback != null) {
            successCallback.onSuccess();
        }
    }

    public ObjectSuccessCallback(SuccessCallback successCallback) {
        this.callback = successCallback;
    }
}
