/*
 * Maps the IM manager to the summary string for one message. The argument it is applied to is
 * ignored; the manager passed to the constructor is read instead.
 */
package support;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Function;

/** The summary of a message: the configured text for its type, else its own text. */
public final class MessageSummaryMapper implements Function<KwaiIMManagerInternal, String> {
    public final KwaiIMManagerInternal manager;
    public final ChatMessage message;

    public MessageSummaryMapper(KwaiIMManagerInternal manager, ChatMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public String apply(KwaiIMManagerInternal internal) {
        // Falls back to the message's own text, then to the empty string, so the result is never
        // null. For example, for type 3 with a configured text, that text wins over the message
        // text.
        String summary = manager.resourceManager != null ? manager.resourceManager.getSummary(message.getMsgType()) : null;
        if (summary == null) {
            summary = message.getText();
        }
        return summary == null ? "" : summary;
    }
}
