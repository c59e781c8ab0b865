/*
 * Mapper that turns a ResultHolder into an Observable. A successful holder with a non-null value
 * becomes a one-item Observable of that value; anything else becomes an error Observable carrying
 * an ApiException with the holder's code and message.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.BizDispatcher;


import app.im.model.ApiException;
import app.im.model.ResultHolder;

import app.im.util.ImResultChecks;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class ImSendResultMapper implements Function {
    public static final ImSendResultMapper INSTANCE = new ImSendResultMapper();

    @Override
    public final Object apply(Object obj) {
        ResultHolder<?> optResult = (ResultHolder) obj;
        BizDispatcher<MessageClient> dispatcher = MessageClient.dispatcher;
        if (!ImResultChecks.isSuccess(optResult) || optResult.getValue() == null) {
            // A null holder has no code of its own to report, so the fixed code 1007 is used
            // instead.
            return optResult != null ? Observable.error(new ApiException(optResult.getResultCode(), optResult.getErrorMsg())) : Observable.error(new ApiException(1007, "ImSendProtoResult is valid"));
        }
        return Observable.just(optResult.getValue());
    }

    public ImSendResultMapper() {
    }
}
