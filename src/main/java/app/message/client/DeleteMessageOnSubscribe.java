/*
 * Sends a delete of one message's seq for a conversation when subscribed to. Non-null answers are
 * emitted and the stream completes. A null answer becomes an error carrying the client sequence
 * number.
 */
package app.message.client;

import com.kwai.imsdk.msg.ChatMessage;

import app.message.GroupResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;

/** Deletes one message (by its seq) of the conversation on the server and emits the answer. */
public final class DeleteMessageOnSubscribe implements ObservableOnSubscribe<GroupResponse> {
    public final MessageClient client;
    /**
     * Used here only in the error text.
     */
    public final long clientSeq;
    public final String target;
    public final int targetType;
    public final ChatMessage message;

    public DeleteMessageOnSubscribe(MessageClient client, long clientSeq, String target, int targetType, ChatMessage message) {
        this.client = client;
        this.clientSeq = clientSeq;
        this.target = target;
        this.targetType = targetType;
        this.message = message;
    }

    @Override
    public void subscribe(ObservableEmitter<GroupResponse> emitter) {
        // Runs synchronously on the subscribing thread; the list holds only this message's seq.
        GroupResponse response = client.deleteMessages(target, targetType, Collections.singletonList(message.getSeq()));
        if (response == null) {
            // Turning a missing answer into an error routes it to the subscriber's error handler
            // instead of emitting null.
            emitter.onError(new IllegalStateException("no answer to delete of clientSeq " + clientSeq));
            return;
        }
        emitter.onNext(response);
        emitter.onComplete();
    }
}
