package app.group;

import app.im.model.ApiException;
import app.im.model.ResultHolder;
import app.message.biz.KwaiGroupBiz;
import app.message.client.GroupClient;
import app.model.GroupInfo;
import convert.GroupConverter;
import groupproto.GroupProtos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Fetches groups from the server by id and stores them; gives the stored rows, or raises the server's error. */
public final class GroupInfosCallable implements Callable<List<GroupInfo>> {
    public final GroupObservables observables;
    public final List<String> groupIds;

    public GroupInfosCallable(GroupObservables observables, List<String> groupIds) {
        this.observables = observables;
        this.groupIds = groupIds;
    }

    @Override
    public List<GroupInfo> call() {
        ResultHolder<GroupProtos.UserGroupGetResponse> result = GroupClient.getInstance(observables.groupId).getUserGroups(groupIds);
        if (result.getResultCode() != 0) {
            // The server's error (the link's too) is raised as it is, for the callers' error consumers.
            throw GroupInfosCallable.<RuntimeException>sneakyThrow(new ApiException(result.getResultCode(), result.getErrorMsg()));
        }
        List<GroupInfo> groups = new ArrayList<>();
        if (result.getValue() != null) {
            for (GroupProtos.GroupListItem item : result.getValue().items) {
                if (item != null && item.group != null) {
                    groups.add(GroupConverter.toGroupInfo(item.group));
                }
            }
            KwaiGroupBiz.getInstance(observables.groupId).saveGroups(groups);
        }
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
