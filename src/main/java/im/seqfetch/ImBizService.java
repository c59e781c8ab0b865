/*
 * Per-biz holder of a bizId, built through its dispatcher, whose toErrorSingle turns a failed or
 * absent ResultHolder into an error Observable carrying an ApiException.
 */
package im.seqfetch;

import com.kwai.chat.sdk.signal.BizDispatcher;
import app.im.model.ApiException;
import app.im.model.ResultHolder;
import io.reactivex.Observable;

public class ImBizService {

    public static final BizDispatcher<ImBizService> dispatcher = new BizDispatcher<ImBizService>() {
        @Override
        public ImBizService create(String subBizId) {
            return new ImBizService(subBizId);
        }
    };

    public final String bizId;

    public ImBizService(String bizId) {
        this.bizId = bizId;
    }

    /**
     * Generic in T, so one method serves streams of any type; a null holder gets the fixed code
     * 1007, and any other holder supplies its own code and message.
     */
    public final <T> Observable<T> toErrorSingle(ResultHolder resultHolder) {
        if (resultHolder != null) {
            return Observable.error(new ApiException(resultHolder.getResultCode(), resultHolder.getErrorMsg()));
        }
        return Observable.error(new ApiException(1007, "ImSendProtoResult is empty"));
    }
}
