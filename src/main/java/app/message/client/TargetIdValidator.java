/*
 * Checks a conversation's target before it is created. The incoming String is ignored. An empty
 * target gives ApiException 1004, and otherwise Boolean.TRUE is emitted for
 * CreateConversationFlow.
 */
package app.message.client;

import app.im.model.ApiException;
import util.StringUtils;
import com.kwai.imsdk.KwaiConversation;

public final class TargetIdValidator implements io.reactivex.functions.Function {
    public final KwaiConversation conversation;

    @Override
    public final Object apply(Object value) {
        KwaiConversation conversation = this.conversation;
        String input = (String) value;
        return StringUtils.isEmpty(conversation.getTarget()) ? io.reactivex.Observable.error(new ApiException(1004, "target id is empty")) : io.reactivex.Observable.just(Boolean.TRUE);
    }

    public TargetIdValidator(KwaiConversation conversation) {
        this.conversation = conversation;
    }
}
