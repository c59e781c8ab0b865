/*
 * First step of the skip-local pipeline: it validates the request on subscription and, if the
 * request passes, emits the conversation once and completes, so each following flatMap runs
 * exactly once.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import com.kwai.imsdk.internal.util.CollectionUtils;
import app.im.model.ApiException;
import io.reactivex.ObservableOnSubscribe;
import logging.Logger2;
import io.reactivex.ObservableEmitter;
import util.StringUtils;

import java.util.List;

public final class SeqQueryEmitter implements ObservableOnSubscribe<ImTarget> {
    public final ImTarget conversation;
    public final List<Long> seqList;

    public SeqQueryEmitter(ImTarget conversation, List<Long> seqList) {
        this.conversation = conversation;
        this.seqList = seqList;
    }

    @Override
    public final void subscribe(ObservableEmitter<ImTarget> emitter) {
        Logger2.log("findMessagesBySeq - create emitter");
        // Both checks fail with code 1004 and end the stream without emitting anything.
        if (conversation == null || StringUtils.isEmpty(conversation.getTarget())) {
            emitter.onError(new ApiException(1004, "conversation is null"));
            return;
        }
        // Accepts 1 to 50 seqs: an empty list or a list of 51 seqs errors, while 50 passes.
        if (CollectionUtils.isCollectionEmpty(seqList) || seqList.size() > 50) {
            emitter.onError(new ApiException(1004, "seqId list invalid"));
            return;
        }

        emitter.onNext(conversation);
        emitter.onComplete();
    }


}
