/*
 * Sends the Group.Detail command with the whole list of group ids and the extra text as the
 * offset, and parses the answer into a GroupDetailResponse holder.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.List;
import java.util.concurrent.Callable;

/** Asks the server for a group's detail (the first id; extra goes along as the request's offset). */
public final class FetchGroupSummariesCallable implements Callable<ResultHolder<GroupProtos.GroupDetailResponse>> {
    public static final String COMMAND = "Group.Detail";
    public final GroupObservables observables;
    public final List<String> groupIds;
    public final String extra;

    public FetchGroupSummariesCallable(GroupObservables observables, List<String> groupIds, String extra) {
        this.observables = observables;
        this.groupIds = groupIds;
        this.extra = extra;
    }

    @Override
    public ResultHolder<GroupProtos.GroupDetailResponse> call() {
        GroupProtos.UserGroupGetRequest request = new GroupProtos.UserGroupGetRequest();
        // A null id list is sent as an empty array rather than failing. Otherwise each id is
        // copied in list order, so ["a", "b"] becomes a two-element array.
        request.groupIds = groupIds == null ? new String[0] : groupIds.toArray(new String[0]);
        // A null extra goes out as an empty offset string.
        request.offset = extra == null ? "" : extra;
        return GroupCommands.send(observables.groupId, COMMAND, request, GroupProtos.GroupDetailResponse.class);
    }
}
