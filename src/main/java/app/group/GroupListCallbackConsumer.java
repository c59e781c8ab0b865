/*
 * RxJava consumer that casts each emitted value to a List and passes it unchanged to the wrapped
 * ValueCallback2, skipping the call when the callback is null.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;

import java.util.List;

public final class GroupListCallbackConsumer implements Consumer {
    public final ValueCallback2 callback;

    public GroupListCallbackConsumer(final ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1) {
        ValueCallback2 callback0 = this.callback;
        List list = (List) p1;
        if (callback0 != null) {
            callback0.onValue(list);
        }
    }
}
