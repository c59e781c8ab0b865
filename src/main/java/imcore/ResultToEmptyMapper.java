package imcore;

import io.reactivex.functions.Function;

import response.EmptyResult;

/** Drops a synced page, leaving only that a round ended. */
public final class ResultToEmptyMapper implements Function<Object, EmptyResult> {
    public static final ResultToEmptyMapper INSTANCE = new ResultToEmptyMapper();

    @Override
    public EmptyResult apply(Object result) {
        return new EmptyResult();
    }
}
