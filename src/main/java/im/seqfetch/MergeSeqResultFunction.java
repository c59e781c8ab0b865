/*
 * Works out which requested seqs the local lookup did not return, asks the server for only those,
 * and appends the local messages to the server result. The server leg is a blocking call wrapped
 * in fromCallable and limited to 10 seconds. CheckSendResultFunction checks it and
 * ProtoToMessageFunction converts it, and then AppendServerListFunction joins the two lists.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;
import logging.Logger2;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MergeSeqResultFunction implements Function<List<ChatMessage>, Observable<List<ChatMessage>>> {

    public final SeqMessageFetcher fetcher;
    public final List<Long> seqs;
    public final ImTarget conversation;

    public MergeSeqResultFunction(SeqMessageFetcher fetcher, List<Long> seqs, ImTarget conversation) {
        this.fetcher = fetcher;
        this.seqs = seqs;
        this.conversation = conversation;
    }

    @Override
    public final Observable<List<ChatMessage>> apply(List<ChatMessage> chatMessages) {
        Logger2.log("findMessagesBySeqFromLocal result list size = " + CollectionUtils.getCollectionSize(chatMessages));
        // 本地未查到的seq
        List<Long> missingSeqs = new ArrayList<>(seqs);
        if (!CollectionUtils.isCollectionEmpty(chatMessages)) {
            // For seqs [1, 2, 3] and local messages with seqs 1 and 3, missingSeqs ends as [2],
            // and only seq 2 is requested from the server.
            for (ChatMessage chatMessage : chatMessages) {
                missingSeqs.remove(chatMessage.getSeq());
            }
        }
        String bizId = fetcher.tag;
        ImBizService imBizService = ImBizService.dispatcher.get(bizId);
        // With no conversation or nothing missing, the server is not contacted and an empty server
        // list is used; a server call that takes longer than 10000 ms fails with a
        // TimeoutException.
        return (conversation == null || CollectionUtils.isCollectionEmpty(missingSeqs)
                        ? Observable.fromCallable(() -> new ArrayList<ChatMessage>())
                        : Observable.fromCallable(new ServerSeqQueryCallable(imBizService, conversation, missingSeqs))
                            .timeout(10000, TimeUnit.MILLISECONDS)
                            .flatMap(new CheckSendResultFunction(imBizService))
                            .flatMap(new ProtoToMessageFunction(imBizService, conversation))
                        )
                .map(new AppendServerListFunction(chatMessages));

    }
}
