package app.groupshare;

/** Defers fetchGroupInfo until the message plugin is loaded; its stream is flattened into the caller's chain. */
public final class FetchGroupInfoFunction implements io.reactivex.functions.Function {
    public final String groupId;
    public final String userId;
    public final long timestamp;

    public FetchGroupInfoFunction(String groupId, String userId, long timestamp) {
        this.groupId = groupId;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object plugin) {
        return ((MessagePlugin) plugin).fetchGroupInfo(groupId, userId, timestamp);
    }
}
