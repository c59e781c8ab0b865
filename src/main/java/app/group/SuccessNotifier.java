/*
 * Signals onSuccess once per ResultHolder item, whatever result it holds, and does nothing without
 * a callback.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.SuccessCallback;
import app.im.model.ResultHolder;

public final class SuccessNotifier implements Consumer
{
    public final SuccessCallback callback;

    @Override
    public final void accept(Object obj)
    {
        SuccessCallback successCallback = this.callback;
        // The cast only enforces the item type; the holder itself is not used.
        ResultHolder resultHolder = (ResultHolder) obj;
        if (successCallback != null)
        {
            successCallback.onSuccess();
        }
    }

    public SuccessNotifier(SuccessCallback successCallback)
    {
        this.callback = successCallback;
    }
}
