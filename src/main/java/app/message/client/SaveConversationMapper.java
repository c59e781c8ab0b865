/*
 * Rx mapping step for a MessageClient.MessageListHolder: it writes the holder's conversation to
 * the store for the client's tag and returns it as an Observable. Any exception becomes an
 * Observable error carrying ApiException 1001.
 */
package app.message.client;

import app.im.model.ApiException;

import logging.Logger2;

import app.message.biz.KwaiConversationBiz;

import executor.TaskExecutor;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;

import java.util.ArrayList;

public final class SaveConversationMapper implements io.reactivex.functions.Function {

    public final MessageClient client;

    public final boolean notifyOnInsert;

    public SaveConversationMapper(MessageClient client, boolean notifyOnInsert) {
        this.client = client;
        this.notifyOnInsert = notifyOnInsert;
    }

    @Override
    public final Object apply(Object obj) {
        MessageClient client = this.client;
        boolean notifyOnInsert = this.notifyOnInsert;
        final MessageClient.MessageListHolder messageListHolder = (MessageClient.MessageListHolder) obj;
        try {
            ArrayList<KwaiConversation> arrayList = new ArrayList<>();
            arrayList.add(messageListHolder.conversation);
            KwaiConversationBiz.getInstance(client.tag)
                    .bulkInsertConversations(arrayList, notifyOnInsert);
            // The dispatch task is queued only after bulkInsertConversations returns, and it is
            // skipped when the holder has no messages.
            if (!CollectionUtils.isCollectionEmpty(messageListHolder.messages)) {
                TaskExecutor.execute(new EventDispatchTask(client, messageListHolder));
            }
            // Returns an Observable rather than a plain value, so this mapper belongs in a
            // flatMap.
            return io.reactivex.Observable.just(messageListHolder.conversation);
        } catch (Exception e) {
            Logger2.logException(e);
            return io.reactivex.Observable.error(new ApiException(1001, "database error"));
        }

    }
}
