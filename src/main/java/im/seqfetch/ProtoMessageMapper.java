/*
 * Maps one protobuf Condition to a ChatMessage for a target and target type fixed at construction,
 * resolving the biz id through BizDispatcher.getStringOrMain before
 * KwaiMessageUtils.convertMessage builds the message.
 */
package im.seqfetch;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;
import app.conversation.KwaiMessageUtils;
import proto3.MessagePb;

public class ProtoMessageMapper
        implements Function<MessagePb.Condition, ChatMessage> {
    public final String bizId;
    public final String target;
    public final int targetType;

    public ProtoMessageMapper(String bizId, String target, int targetType) {
        this.bizId = bizId;
        this.target = target;
        this.targetType = targetType;
    }

    @Override
    public ChatMessage apply(MessagePb.Condition convert2Message) {
        // A null condition yields null instead of a converted message.
        if (convert2Message == null) {
            return null;
        } else {
            return KwaiMessageUtils.convertMessage(
                    BizDispatcher.getStringOrMain(bizId), convert2Message, target, targetType);
        }
    }
}
