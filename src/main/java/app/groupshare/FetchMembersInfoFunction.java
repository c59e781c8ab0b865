package app.groupshare;

import java.util.List;

/** Defers fetchMembersInfo until the message plugin is loaded; its stream is flattened into the caller's chain. */
public final class FetchMembersInfoFunction implements io.reactivex.functions.Function {
    public final List<String> ids;

    public FetchMembersInfoFunction(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public final Object apply(Object plugin) {
        return ((MessagePlugin) plugin).fetchMembersInfo(ids);
    }
}
