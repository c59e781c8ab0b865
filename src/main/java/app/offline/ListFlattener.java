package app.offline;

import java.util.List;

import io.reactivex.functions.Function;

/** Hands a list on as the items to emit one by one. */
public final class ListFlattener implements Function<List, Iterable> {
    public static final ListFlattener INSTANCE = new ListFlattener();

    @Override
    public Iterable apply(List list) {
        return list;
    }
}
