/*
 * RxJava function that ignores the value it receives and returns
 * GroupObservables.partitionList(groupIds, 20) for the ids captured at construction.
 */
package app.group;

import io.reactivex.functions.Function;

import java.util.List;

public final class GroupIdBatchMapper implements Function {
    public final List groupIds;

    public GroupIdBatchMapper(List ids) {
        super();
        this.groupIds = ids;
    }

    @Override
    public final Object apply(Object integers) {
        return GroupObservables.partitionList(this.groupIds, 20);
    }
}
