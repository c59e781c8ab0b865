/*
 * Callable behind syncAllGroups: logs the start and returns the user group list from the group
 * client for the observables' groupId.
 */
package app.group;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.message.client.GroupClient;
import logging.Logger2;

public final class UserGroupSyncCall implements Callable
{
    public final GroupObservables observables;

    @Override
    public final Object call()
    {
        GroupObservables observables = this.observables;
        Objects.requireNonNull(observables);
        Logger2.debug("KwaiGroupObservables", "syncUserGroup start");
        // Runs on whichever thread subscribes it; syncAllGroups subscribes its chain on the IO
        // scheduler.
        return GroupClient.getInstance(observables.groupId).getUserGroupList();
    }

    public UserGroupSyncCall(GroupObservables groupObservables)
    {
        this.observables = groupObservables;
    }
}
