/*
 * Gates a server result: a holder that ImResultChecks counts as a success passes through
 * unchanged, and any other becomes an error Observable that ImBizService.toErrorSingle builds from
 * its result code and message.
 */
package im.seqfetch;

import io.reactivex.functions.Function;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import io.reactivex.Observable;

public final class CheckSendResultFunction implements Function<ResultHolder, Observable<ResultHolder>> {

    public final ImBizService service;

    public CheckSendResultFunction(ImBizService service) {
        this.service = service;
    }

    @Override
    public final Observable<ResultHolder> apply(ResultHolder resultHolder) {
        return ImResultChecks.isSuccess(resultHolder) ? Observable.just(resultHolder) : service.toErrorSingle(resultHolder);
    }


}
