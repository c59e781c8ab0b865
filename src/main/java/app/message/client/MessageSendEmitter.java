/*
 * Observable source that deletes one message. It first marks seqValue as deleted in
 * ContentViewProvider for the conversation and sendType, then emits what manager.deleteMessages
 * returns for the message's own seq, and completes. Each subscription repeats both steps, because
 * the work runs inside subscribe.
 */
package app.message.client;

import java.util.Collections;

import com.kwai.imsdk.msg.ChatMessage;

import app.retry.ContentViewProvider;

import io.reactivex.ObservableEmitter;

public final class MessageSendEmitter implements io.reactivex.ObservableOnSubscribe {
    public final MessageClient manager;
    public final long seqValue;
    public final String conversationId;
    public final int sendType;
    public final ChatMessage message;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        MessageClient manager = this.manager;
        long seqValue = this.seqValue;
        String conversationId = this.conversationId;
        int sendType = this.sendType;
        ChatMessage message = this.message;
        ContentViewProvider.getInstance(manager.tag).markDeleted(Collections.singletonList(seqValue), conversationId, sendType, 2);
        // If deleteMessages throws, the marking step has already run.
        observableEmitter.onNext(manager.deleteMessages(conversationId, sendType, Collections.singletonList(Long.valueOf(message.getSeq()))));
        observableEmitter.onComplete();
    }

    public MessageSendEmitter(MessageClient messageManager, long seqValue, String conversationId, int sendType, ChatMessage chatMessage) {
        this.manager = messageManager;
        this.seqValue = seqValue;
        this.conversationId = conversationId;
        this.sendType = sendType;
        this.message = chatMessage;
    }
}
