/*
 * Hands each emitted list to the value callback as is, including an empty list; with no callback
 * the item is dropped.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;

import java.util.List;

public final class GroupListConsumer implements Consumer
{
    public final ValueCallback2 callback;

    @Override
    public final void accept(Object obj)
    {
        ValueCallback2 valueCallback2 = this.callback;
        // The cast requires a List item.
        List list = (List) obj;
        if (valueCallback2 != null)
        {
            valueCallback2.onValue(list);
        }
    }

    public GroupListConsumer(ValueCallback2 valueCallback2)
    {
        this.callback = valueCallback2;
    }
}
