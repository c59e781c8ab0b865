/*
 * Callable that sends one Session.Create request for a target, synchronously over the signal
 * client chosen by client.tag, and parses the reply as SessionInfo. CreateConversationFlow runs it
 * inside fromCallable, so it blocks the thread that subscribes.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.chat.db.GroupClientRequest;
import com.google.protobuf.nano.MessageNano;
import proto3.MessagePb;

import java.util.concurrent.Callable;

public final class CreateSessionTask implements Callable {
    public final MessageClient client;
    public final String target;
    public final int targetType;

    @Override
    public final Object call() {
        MessageClient client = this.client;
        String target = this.target;
        int targetType = this.targetType;
        MessagePb.CreateSessionRequest request = new MessagePb.CreateSessionRequest();
        // The stamp is the only field set on the request; target and targetType identify the
        // conversation.
        MessagePb.Stamp stamp = new MessagePb.Stamp();
        stamp.target = target;
        stamp.targetType = targetType;
        request.stamp = stamp;
        // Anything thrown by sendSync or parseResponse leaves call() and becomes the Observable's
        // error.
        return GroupClientRequest.parseResponse(KwaiSignalClient.getInstance(client.tag).sendSync("Session.Create", MessageNano.toByteArray(request)), MessagePb.SessionInfo.class);
    }

    public CreateSessionTask(MessageClient client, String target, int targetType) {
        this.client = client;
        this.target = target;
        this.targetType = targetType;
    }
}
