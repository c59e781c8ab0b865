/*
 * Per-biz entry point for seq lookups. Both methods build an RxJava chain that works on
 * ImSchedulers.background and calls back on ImSchedulers.main, and the same callback object
 * receives either the list or an error code. The local path runs LocalSeqQueryCallable alone. The
 * skip-local path validates its input and reads the database unless told to skip it. It then
 * fetches the missing seqs from the server, converts every message and sorts by the requested
 * seqs.
 */
package im.seqfetch;

import android.annotation.SuppressLint;
import app.chat.db.ErrorCallback;
import app.chat.db.GroupClientRequest;
import app.chat.db.ImTarget;
import app.chat.db.ValueCallback2;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.util.ThrowableConsumer;
import com.kwai.imsdk.msg.ChatMessage;
import app.im.model.ApiException;
import app.im.util.ImSchedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeoutException;

public class SeqMessageFetcher extends GroupClientRequest implements MessageFetchApi {

    /**
     * Factory that BizDispatcher uses to build a fetcher for a sub-biz id.
     */
    public static final BizDispatcher<SeqMessageFetcher> dispatcher = new BizDispatcher<SeqMessageFetcher>() {
        @Override
        public SeqMessageFetcher create(String subBizId) {
            return new SeqMessageFetcher(subBizId);
        }
    };
    public SeqMessageFetcher(String bizId) {
        super(bizId);
    }

    /**
     * Translates stream errors into callback codes after the base ThrowableConsumer has handled
     * the throwable. An ApiException keeps its code and message, and a TimeoutException from the
     * server timeout becomes 1010 "time out". Anything else becomes -1 with its message, or an
     * empty string for a null throwable.
     */
    public final ThrowableConsumer createErrorConsumer(ErrorCallback callback) {
        return new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A null callback still lets super.accept run; only the callback is skipped.
                if (callback == null) {
                    return;
                }
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    callback.onError(apiException.getResultCode(), apiException.getErrorMsg());
                } else if (throwable instanceof TimeoutException) {
                    int resultCode = 1010;
                    callback.onError(resultCode, "time out");
                } else {
                    callback.onError(-1, throwable != null ? throwable.getMessage() : "");
                }
            }
        };
    }

    public MessageConsumer messageListener;



    @Override
    @SuppressLint("CheckResult")
    public void findMessagesBySeqFromLocal(ImTarget conversation,
                                           List<Long> seqIds,
                                           final ValueCallback2<List<ChatMessage>> completed) {
        // CheckResult is suppressed because the returned Disposable is not kept; the completed
        // callback serves as both the value callback and the error callback.
        Observable.fromCallable(new LocalSeqQueryCallable(this, conversation, seqIds))
                .subscribeOn(ImSchedulers.background)
                .observeOn(ImSchedulers.main)
                .subscribe(new MessageListCallConsumer(completed), createErrorConsumer(completed));
    }

    @Override
    @SuppressLint("CheckResult")
    public void findMessagesBySeqSkipLocal(ImTarget conversation,
                                           List<Long> seqIds,
                                           boolean skipLocal,
                                           final ValueCallback2<List<ChatMessage>> completed) {
        // The steps run in this order: SeqQueryEmitter rejects a missing conversation or a seq
        // list outside 1 to 50 entries, then come the local lookup, the merge with server results,
        // conversion into a new ArrayList and an in-place sort of that list. subscribeOn puts the
        // emitter, the database query and the blocking server call on the background scheduler.
        Observable
                .create(new SeqQueryEmitter(conversation, seqIds))
                .flatMap(new LocalSeqQueryFunction(this, skipLocal, seqIds))
                .flatMap(new MergeSeqResultFunction(this, seqIds, conversation))
                .map(ToMessageDtoFunction.instance)
                .map(new SortBySeqFunction(seqIds))
                .subscribeOn(ImSchedulers.background)
                .observeOn(ImSchedulers.main)
                .subscribe(new MessageListConsumer(completed), createErrorConsumer(completed));
    }

}
