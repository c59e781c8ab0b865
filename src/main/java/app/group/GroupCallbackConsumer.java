/*
 * RxJava consumer that casts each emitted value to InvitationRecord and passes it to the wrapped
 * ValueCallback2, doing nothing when the callback is null.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;

public final class GroupCallbackConsumer implements Consumer {
    public final ValueCallback2 callback;

    public GroupCallbackConsumer(final ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1) {
        ValueCallback2 callback0 = this.callback;
        InvitationRecord result = (InvitationRecord) p1;
        if (callback0 != null) {
            callback0.onValue(result);
        }
    }
}
