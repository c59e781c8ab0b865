package app.group;

import app.model.GroupInfo;

/** Told when a group's info changed (synced from the server or edited here). */
public interface GroupListener {
    void onGroupChanged(GroupInfo groupInfo);
}
