/*
 * Calls the success callback only when the emitted value is Boolean true; a false value or a
 * missing callback does nothing.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.SuccessCallback;

public final class BooleanSuccessConsumer implements Consumer
{
    public final SuccessCallback callback;

    @Override
    public final void accept(Object obj)
    {
        SuccessCallback successCallback = this.callback;
        // The cast value is unboxed in the test below, so a null item throws instead of being
        // treated as false.
        Boolean bool = (Boolean) obj;
        if (successCallback != null && bool)
        {
            successCallback.onSuccess();
        }
    }

    public BooleanSuccessConsumer(SuccessCallback successCallback)
    {
        this.callback = successCallback;
    }
}
