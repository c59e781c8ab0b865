/*
 * Passes the status of a join-status result to the value callback, using 0 when the result carries
 * no value.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;
import app.im.model.ResultHolder;
import groupproto.GroupProtos;

public final class JoinStatusConsumer implements Consumer
{
    public final ValueCallback2 callback;

    @Override
    public final void accept(Object obj)
    {
        ValueCallback2 valueCallback2 = this.callback;
        ResultHolder resultHolder = (ResultHolder) obj;
        if (valueCallback2 != null)
        {
            int status = 0;
            if (resultHolder.getValue() != null)
            {
                status = ((GroupProtos.JoinStatusResponse) resultHolder.getValue()).status;
            }
            // The int is boxed to Integer for onValue; with a null callback the status is never
            // read.
            valueCallback2.onValue(status);
        }
    }

    public JoinStatusConsumer(ValueCallback2 valueCallback2)
    {
        this.callback = valueCallback2;
    }
}
