package app.groupshare;

/** Defers checkGroupMember until the message plugin is loaded; its stream is flattened into the caller's chain. */
public final class CheckGroupMemberFunction implements io.reactivex.functions.Function {
    public final String groupId;

    public CheckGroupMemberFunction(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final Object apply(Object plugin) {
        return ((MessagePlugin) plugin).checkGroupMember(groupId);
    }
}
