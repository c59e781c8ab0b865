/*
 * Performs the blocking server lookup of the given seqs for one conversation through the
 * MessageClient of the service's biz id and returns the raw ResultHolder; MergeSeqResultFunction
 * wraps it in fromCallable with a 10-second timeout.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import app.im.model.ResultHolder;
import app.message.client.MessageClient;

import java.util.List;
import java.util.concurrent.Callable;

public final class ServerSeqQueryCallable implements Callable<ResultHolder> {

    public final ImBizService service;
    public final ImTarget conversation;
    public final List<Long> seqs;

    public ServerSeqQueryCallable(ImBizService service, ImTarget conversation, List<Long> seqs) {
        this.service = service;
        this.conversation = conversation;
        this.seqs = seqs;
    }

    @Override
    public final ResultHolder call() {
        return MessageClient.forSubBiz(service.bizId).findMessages(conversation, seqs);
    }
}
