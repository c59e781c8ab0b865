/*
 * Consumer that calls onSuccess for each emitted ResultHolder regardless of its result code. The
 * cast only requires the item to be a ResultHolder, and a null callback is ignored.
 */
package app.group;

import app.chat.db.SuccessCallback;
import app.im.model.ResultHolder;

public final class GroupSuccessConsumer2 implements io.reactivex.functions.Consumer {
    public final SuccessCallback successCallback;

    public GroupSuccessConsumer2(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public final void accept(Object obj) {
        SuccessCallback successCallback = this.successCallback;
        ResultHolder result = (ResultHolder) obj;
        if (successCallback != null) {
            successCallback.onSuccess();
        }
    }
}
