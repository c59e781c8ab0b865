package app.message.client;

import app.im.model.ApiException;
import app.util.StringUtils2;
import com.kwai.imsdk.KwaiConversation;

/**
 * Rejects conversations whose target is empty with code 1004; the incoming value is ignored.
 */
public final class TargetIdValidator implements de3.o_2 {
    public final KwaiConversation conversation;

    @Override
    public final Object apply(Object value) {
        KwaiConversation conversation = this.conversation;
        String input = (String) value;
        return StringUtils2.isEmpty(conversation.getTarget()) ? ae3.t_2.error(new ApiException(1004, "target id is empty")) : ae3.t_2.just(Boolean.TRUE);
    }

    public TargetIdValidator(KwaiConversation conversation) {
        this.conversation = conversation;
    }
}
