/*
 * Reactive consumer that invokes the success callback once per emitted result, ignoring the
 * result's code and value. Nothing happens when the callback is null.
 */
package app.group;

import app.chat.db.SuccessCallback;
import app.im.model.ResultHolder;

public final class GroupSettingSuccessNotifier implements io.reactivex.functions.Consumer {
    public final SuccessCallback successCallback;

    public GroupSettingSuccessNotifier(SuccessCallback successCallback) {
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
