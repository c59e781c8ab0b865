/*
 * Turns a successful server ResultHolder into a list of ChatMessages for the request's
 * conversation. The holder's value is read as a MessagePb.ProtoMessageList, and each non-null
 * protobuf entry is converted with the service's bizId and the conversation's target. The
 * resulting list is emitted once.
 */
package im.seqfetch;

import app.chat.db.ImTarget;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;
import app.im.model.ResultHolder;
import app.conversation.KwaiMessageUtils;
import proto3.MessagePb;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ProtoToMessageFunction implements Function<ResultHolder, Observable<List<ChatMessage>>> {

    public final ImBizService service;
    public final ImTarget conversation;

    public ProtoToMessageFunction(ImBizService service, ImTarget conversation) {
        this.service = service;
        this.conversation = conversation;
    }

    @Override
    public final Observable<List<ChatMessage>> apply(ResultHolder imSendProtoResult) {
        // A null holder becomes the 1007 error, and a holder without a value becomes an error
        // carrying its own code.
        if (imSendProtoResult == null
                || imSendProtoResult.getValue() == null) {
            return service.toErrorSingle(imSendProtoResult);
        }
        List<ChatMessage> messages = new ArrayList<>();

        // The value must be a ProtoMessageList or the cast throws; a null or empty messages array
        // yields an empty list, not an error.
        if (!CollectionUtils.isArrayEmpty(
                ((MessagePb.ProtoMessageList) imSendProtoResult.getValue()).messages
        )) {
            for (MessagePb.Condition protoMessage :
                    ((MessagePb.ProtoMessageList) imSendProtoResult.getValue()).messages) {
                // Null entries are skipped, so the list can be shorter than the array.
                if (protoMessage != null) {
                    ChatMessage kwaiMessage = KwaiMessageUtils.convertMessage(
                            service.bizId, protoMessage, conversation.getTarget(), conversation.getTargetType()
                    );
                    messages.add(kwaiMessage);
                }
            }
        }
        return Observable.just(messages);
    }
}
