/*
 * RxJava consumer that casts each emitted value to GroupMember and passes it to the wrapped
 * ValueCallback2 when that callback is not null.
 */
package app.group;

import io.reactivex.functions.Consumer;
import app.chat.db.ValueCallback2;
import app.model.GroupMember;

public final class GroupInfoCallbackConsumer implements Consumer {
    public final ValueCallback2 callback;

    public GroupInfoCallbackConsumer(final ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p1) {
        ValueCallback2 callback0 = this.callback;
        GroupMember result = (GroupMember) p1;
        if (callback0 != null) {
            callback0.onValue(result);
        }
    }
}
