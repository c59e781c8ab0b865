/*
 * Reactive consumer that fires the stored success callback only when the emitted Boolean is true.
 * A null callback or a false value makes it do nothing.
 */
package app.group;

import app.chat.db.SuccessCallback;

public final class BooleanSuccessConsumer2 implements io.reactivex.functions.Consumer {
    public final SuccessCallback successCallback;

    public BooleanSuccessConsumer2(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public final void accept(Object obj) {
        SuccessCallback successCallback = this.successCallback;
        Boolean succeeded = (Boolean) obj;
        // The callback null check comes first, so a missing callback is skipped before the flag is
        // looked at.
        if (successCallback != null && succeeded) {
            successCallback.onSuccess();
        }
    }
}
