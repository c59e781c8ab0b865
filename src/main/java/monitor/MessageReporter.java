/*
 * Writes one debug line per item of an IM step's list under the given label, picking fields by the
 * item's type. Chat messages show target, target type and both sequence numbers, conversations
 * show target/type, and anything else its string form.
 */
package monitor;

import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.KwaiConversation;

import java.util.List;

import logging.Logger2;

/** Logs the messages or conversations an IM step handled, one line each, under the step's label. */
public final class MessageReporter {
    private MessageReporter() {
    }

    public static void report(String label, List<?> items) {
        // A null or empty list still logs one "(none)" line, so the step appears in the log either
        // way.
        if (items == null || items.isEmpty()) {
            Logger2.debug("MessageReporter", label + " (none)");
            return;
        }
        for (Object item : items) {
            if (item instanceof ChatMessage) {
                ChatMessage message = (ChatMessage) item;
                Logger2.debug("MessageReporter", label + " target=" + message.getTarget() + " type="
                        + message.getTargetType() + " seq=" + message.getSeq() + " clientSeq=" + message.getClientSeq());
            } else if (item instanceof KwaiConversation) {
                KwaiConversation conversation = (KwaiConversation) item;
                Logger2.debug("MessageReporter", label + " conversation=" + conversation.getTarget() + "/"
                        + conversation.getTargetType());
            } else {
                // A null item fails both instanceof checks and lands here, where concatenation
                // prints it as "null".
                Logger2.debug("MessageReporter", label + " " + item);
            }
        }
    }
}
