/*
 * Second step of the skip-local pipeline: for the validated conversation it emits one list of the
 * visible local messages whose seq was requested. The list is empty when the lookup is skipped or
 * fails. MergeSeqResultFunction treats whatever this emits as already found.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;
import app.db.DatabaseManager;
import io.reactivex.functions.Function;
import logging.Logger2;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class LocalSeqQueryFunction implements Function<ImTarget, Observable<List<ChatMessage>>> {


    public final SeqMessageFetcher fetcher;
    public final boolean skipLocal;
    public final List<Long> seqs;

    public LocalSeqQueryFunction(SeqMessageFetcher fetcher, boolean skipLocal, List<Long> seqs) {
        this.fetcher = fetcher;
        this.skipLocal = skipLocal;
        this.seqs = seqs;
    }

    @Override
    public final Observable<List<ChatMessage>> apply(ImTarget target) {
        Logger2.log("findMessagesBySeq - flatMap");

        String bizId = fetcher.tag;
        boolean localQuery = !skipLocal;
        // With skipLocal set, an empty list is emitted, so every requested seq counts as missing
        // and goes to the server.
        if (!localQuery) {
            return Observable.just(new ArrayList<ChatMessage>());
        }
        Logger2.log("getMessageListFromDatabaseBySeq");
        // defer postpones the query until subscription and turns anything it throws into an
        // onError signal, which onErrorReturn below can then replace; rows are matched by seq, not
        // clientSeq.
        Observable<ChatMessage> listObservable = Observable.defer(() -> Observable.fromIterable(
                DatabaseManager.getInstance(bizId)
                .getMsgDao().queryBuilder()
                .where(
                        KwaiMsgDao
                                    .Properties.Seq.in(seqs),
                        KwaiMsgDao.Properties.Target.eq(target.getTarget()),
                        KwaiMsgDao.Properties.TargetType.eq(target.getTargetType())
                )
                .list()
        ))
        .filter(VisibleMessagePredicate.instance);
        // toList gathers the filtered messages into one emission, and any error becomes an empty
        // list instead of failing the request.
        return listObservable
                    .toList()
                    .toObservable()
                    .onErrorReturn(EmptyListOnErrorFunction.instance);
    }
}
