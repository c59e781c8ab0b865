/*
 * RxJava consumer that calls onSuccess on the wrapped SuccessCallback for each emitted value when
 * the callback is not null; the value is cast to ResultHolder but its contents are never read.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.SuccessCallback;
import app.im.model.ResultHolder;

public final class SuccessCallbackConsumer implements Consumer {
    public final SuccessCallback callback;

    public SuccessCallbackConsumer(final SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1) {
        SuccessCallback callback0 = this.callback;
        ResultHolder result = (ResultHolder) p1;
        if (callback0 != null) {
            callback0.onSuccess();
        }
    }
}
