/*
 * Payload holding a final reference to the caller's conversation list, which is annotated non-null
 * but not checked.
 */
package app.payload3;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public class ImsdkListPayload extends BasePayload {
    public final List<KwaiConversation> conversations;

    public ImsdkListPayload(@androidx.annotation.NonNull List<KwaiConversation> list) {
        this.conversations = list;
    }
}
