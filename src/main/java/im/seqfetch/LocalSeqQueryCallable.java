/*
 * Looks up one conversation's messages in the local database by clientSeq, keeps the visible ones,
 * converts them with MessageConverter and returns them in the order the clientSeqs were requested.
 * The lookup runs blocking inside Observable.fromCallable in
 * SeqMessageFetcher.findMessagesBySeqFromLocal, on the background scheduler.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;
import app.db.DatabaseManager;
import app.im.model.ApiException;
import com.kwai.imsdk.internal.util.MessageConverter;
import io.reactivex.Observable;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocalSeqQueryCallable implements Callable<List<ChatMessage>> {

    public final SeqMessageFetcher fetcher;
    public final ImTarget conversation;
    public final List<Long> seqs;

    public LocalSeqQueryCallable(SeqMessageFetcher fetcher, ImTarget conversation, List<Long> seqs) {
        this.fetcher = fetcher;
        this.conversation = conversation;
        this.seqs = seqs;
    }

    @Override
    public final List<ChatMessage> call() {
        if (conversation == null || StringUtils.isEmpty(conversation.getTarget())) {
            // An absent conversation or an empty target makes call() throw this 1004 error through
            // blockingFirst, and fromCallable delivers it to the error consumer.
            return Observable.<List<ChatMessage>>error(new ApiException(1004, "conversation is null")).blockingFirst();
        }
        List<ChatMessage> temp;
        // With no clientSeqs there is no query, and the immutable empty list is returned unsorted.
        if (CollectionUtils.isCollectionEmpty(seqs)) {
            temp = Collections.emptyList();
        } else {
            // The fetcher's tag selects the database; a row must match a requested clientSeq as
            // well as the conversation's target and target type.
            List<ChatMessage> list = DatabaseManager.getInstance(fetcher.tag)
                .getMsgDao().queryBuilder()
                .where(
                    KwaiMsgDao.Properties.ClientSeq.in(seqs),
                    KwaiMsgDao.Properties.Target.eq(conversation.getTarget()),
                    KwaiMsgDao.Properties.TargetType.eq(conversation.getTargetType())
                )
                .list();
            // toList().blockingGet() collects into a mutable list, which the in-place sort below
            // needs.
            temp = Observable.fromIterable(list)
                    .filter(VisibleMessageFilter.instance)
                    .map(MessageConverter.getInstance()::convert)
                    .toList()
                    .blockingGet();

            // 按传入clientSeq的顺序排序
            HashMap<Long, Integer> map = new HashMap<>(16);
            // Maps each clientSeq to its request position: for clientSeqs [5, 2] the map is {5:0,
            // 2:1}, so rows read as 2, 5 sort to 5, 2. A repeated clientSeq keeps its last
            // position.
            for (int i = 0; i < seqs.size(); i++) {
                map.put(seqs.get(i), i);
            }
            Collections.sort(temp, new ClientSeqOrderComparator(map));
        }
        return temp;
    }
}
