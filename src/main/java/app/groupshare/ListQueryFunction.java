package app.groupshare;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Function that runs queryList on the object it receives. The input must be a GroupShareService, or
 * the cast fails.
 */
public final class ListQueryFunction implements Function {
    public final String query;
    public final List ids;
    public final boolean includeAll;

    public ListQueryFunction(String query, List ids, boolean includeAll) {
        this.query = query;
        this.ids = ids;
        this.includeAll = includeAll;
    }

    @Override
    public final Object apply(Object storage) {
        String query = this.query;
        List ids = this.ids;
        boolean includeAll = this.includeAll;
        return ((GroupShareService) storage).queryList(query, ids, includeAll);
    }
}
