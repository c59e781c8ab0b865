package app.groupshare;

import java.util.List;

/** Defers fetchGroupHeaders until the message plugin is loaded; its stream is flattened into the caller's chain. */
public final class FetchGroupHeadersFunction implements io.reactivex.functions.Function {
    public final List<String> ids;
    public final boolean flag;

    public FetchGroupHeadersFunction(List<String> ids, boolean flag) {
        this.ids = ids;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object plugin) {
        return ((MessagePlugin) plugin).fetchGroupHeaders(ids, flag);
    }
}
