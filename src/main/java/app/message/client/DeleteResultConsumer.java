package app.message.client;

import app.message.GroupResponse;
import app.retry.AccountRetryManager;
import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/**
 * Handles the server's answer to a message delete: a failed delete is queued for the delete
 * retry (type 2), so it is sent again later.
 */
public final class DeleteResultConsumer implements Consumer<GroupResponse> {
    public final MessageClient client;
    public final long clientSeq;
    public final String target;
    public final int targetType;

    public DeleteResultConsumer(MessageClient client, long clientSeq, String target, int targetType) {
        this.client = client;
        this.clientSeq = clientSeq;
        this.target = target;
        this.targetType = targetType;
    }

    @Override
    public void accept(GroupResponse response) {
        if (response.getResultCode() == 0) {
            return;
        }
        Logger2.warn("MessageClient", "delete failed: clientSeq=" + clientSeq + " code=" + response.getResultCode());
        ChatMessage message = new ChatMessage(targetType, target);
        message.setClientSeq(clientSeq);
        AccountRetryManager.getInstance(client.tag).enqueue(message, target, targetType, 2);
    }
}
