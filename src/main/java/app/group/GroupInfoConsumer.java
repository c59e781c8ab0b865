/*
 * Forwards each GroupMemberListData from a stream to an optional ValueCallback2. With a null
 * callback the value is dropped, and a value of another type fails the cast.
 */
package app.group;

import app.chat.db.ValueCallback2;
import io.reactivex.functions.Consumer;

public final class GroupInfoConsumer implements Consumer {
    public final ValueCallback2 callback;

    public GroupInfoConsumer(ValueCallback2 valueCallback2) {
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
