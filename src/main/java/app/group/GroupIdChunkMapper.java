/*
 * RxJava function that returns GroupObservables.partitionList applied to its captured id list with
 * size 20, whatever input value arrives.
 */
package app.group;

import io.reactivex.functions.Function;

import java.util.List;

public final class GroupIdChunkMapper implements Function {
    public final List groupIds;

    public GroupIdChunkMapper(List ids) {
        super();
        this.groupIds = ids;
    }

    @Override
    public final Object apply(Object integers) {
        return GroupObservables.partitionList(this.groupIds, 20);
    }
}
