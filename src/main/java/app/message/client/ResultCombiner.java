package app.message.client;

import io.reactivex.functions.Function3;
import response.EmptyResult;

/** Joins the three retry streams (deletes, resends, read marks): all done, nothing to carry on. */
public final class ResultCombiner implements Function3<Object, Object, Object, EmptyResult> {
    public static final ResultCombiner INSTANCE = new ResultCombiner();

    @Override
    public EmptyResult apply(Object deletes, Object resends, Object readMarks) {
        return new EmptyResult();
    }
}
