/*
 * Keeps a DataService per sub-business and turns a protobuf request into an Observable answer. The
 * command goes out synchronously on that sub-business's signal client, and the reply bytes are
 * parsed into the requested response class. A failing result becomes an ApiException.
 */
package service;

import app.chat.db.GroupClientRequest;
import app.im.model.ApiException;
import app.im.model.ResultHolder;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalClient;

import io.reactivex.Observable;

/** Sends one IM command of a sub-business and emits the parsed answer, or the error it got. */
public class DataService {
    /**
     * Instances come from this dispatcher, which builds a new one for a sub-business through
     * create; getInstance asks it rather than calling the constructor.
     */
    private static final BizDispatcher<DataService> INSTANCES = new BizDispatcher<DataService>() {
        @Override
        public DataService create(String subBiz) {
            return new DataService(subBiz);
        }
    };

    public final String subBiz;

    public DataService(String subBiz) {
        this.subBiz = subBiz;
    }

    public static DataService getInstance(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    public <T extends MessageNano> Observable<T> request(String command, MessageNano request, Class<T> responseClass) {
        // fromCallable defers the blocking send until subscription, so it runs on whatever
        // scheduler the subscriber chooses, and an exception from sending or parsing reaches
        // onError. A result code of 0 with a null value is also turned into an error, because an
        // Observable cannot emit null.
        return Observable.fromCallable(() -> GroupClientRequest.parseResponse(
                        KwaiSignalClient.getInstance(subBiz).sendSync(command, MessageNano.toByteArray(request)), responseClass))
                .flatMap((ResultHolder<T> holder) -> holder.getResultCode() == 0 && holder.getValue() != null
                        ? Observable.just(holder.getValue())
                        : Observable.<T>error(new ApiException(holder.getResultCode(), holder.getErrorMsg())));
    }
}
