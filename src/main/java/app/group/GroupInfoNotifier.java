/*
 * Passes GroupMemberListData from a stream to the ValueCallback2 given at construction, the same
 * way GroupInfoConsumer does. A null callback makes accept() a no-op after the cast.
 */
package app.group;

import app.chat.db.ValueCallback2;
import io.reactivex.functions.Consumer;

public final class GroupInfoNotifier implements Consumer {
    public final ValueCallback2 callback;

    public GroupInfoNotifier(ValueCallback2 valueCallback2) {
        this.callback = valueCallback2;
    }

    @Override
    public final void accept(Object object) {
        ValueCallback2 valueCallback2 = this.callback;
        GroupMemberListData groupMemberListData = (GroupMemberListData)object;
        if (valueCallback2 != null) {
            valueCallback2.onValue(groupMemberListData);
        }
    }
}
