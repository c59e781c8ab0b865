package app.group;

import app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Fetches groups from the server by id (stored on the way), each as a detail without members. */
public final class GroupDetailsCallable implements Callable<List<GroupDetail>> {
    public final GroupObservables observables;
    public final List<String> groupIds;

    public GroupDetailsCallable(GroupObservables observables, List<String> groupIds) {
        this.observables = observables;
        this.groupIds = groupIds;
    }

    @Override
    public List<GroupDetail> call() {
        List<GroupDetail> details = new ArrayList<>();
        for (GroupInfo groupInfo : new GroupInfosCallable(observables, groupIds).call()) {
            details.add(new GroupDetail(groupInfo));
        }
        return details;
    }
}
